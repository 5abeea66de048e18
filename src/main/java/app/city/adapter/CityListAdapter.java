/*
 * Feeds a RecyclerView with City rows built from the city_item layout by an anonymous holder that
 * looks up its letter and name views in findViews and fills them in bind. Bind also reads the
 * adapter's items list, so a letter header appears once per run of consecutive rows sharing a
 * letter.
 */
package app.city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.CityLayoutIds;
import app.resources.CityPickerConfig;
import app.ui.widget.city.picker.base.adapter.BaseCityAdapter;
import app.ui.widget.city.picker.base.adapter.BaseItemHolder;
import app.ui.widget.city.picker.base.adapter.ItemClickListener;
import app.city.model.City;

public class CityListAdapter extends BaseCityAdapter<City> {

    /**
     * Colour of every visible letter header, read on each bind, so a changed value shows on rows
     * bound afterwards.
     */
    public int headerColor;

    public CityListAdapter(Context context, int headerColor) {
        super(context);
        this.headerColor = headerColor;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseItemHolder(viewGroup, CityLayoutIds.city_item) {
            public TextView pyView;
            public TextView nameView;

            @Override
            public void bind(Object item, int position) {
                City city = (City) item;
                itemView.setOnClickListener(new ItemClickListener(this, city));
                nameView.setText(city.name);
                // 检查上一个item的py
                String lastPy = position > 0 ? items.get(position - 1).letter : null;
                // Row 0 always shows its letter, and later rows show it only when it differs from
                // the row above: letters A, A, B put headers on rows 0 and 2. TextUtils.equals
                // treats two null letters as equal.
                if (position == 0 || !TextUtils.equals(lastPy, city.letter)) {
                    pyView.setTextColor(headerColor);
                    pyView.setVisibility(View.VISIBLE);
                    pyView.setText(city.letter);
                } else {
                    pyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void findViews() {
                pyView = itemView.findViewById(CityPickerConfig.c_item_py_tv);
                nameView = itemView.findViewById(CityPickerConfig.c_item_name_tv);
            }
        };
    }
}
