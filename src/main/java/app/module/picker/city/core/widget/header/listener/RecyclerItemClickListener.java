package app.module.picker.city.core.widget.header.listener;

/** The listener a page hands to its city list (RefreshRecyclerView); its callers name no member of it. */
public interface RecyclerItemClickListener {
}
