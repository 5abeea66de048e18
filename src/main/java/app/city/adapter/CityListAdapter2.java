/*
 * Shows cities in a list view and refills it from a text filter. performFiltering queries the
 * EntryStore's database with an argument built from the trimmed input, reads the rows into City
 * objects and closes the cursor. publishResults then swaps in that list and refreshes. Rows use
 * Android's one-line list layout and are reused through a holder kept in the view's tag.
 */
package app.city.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.text.helpers.StringHelpers;
import app.resources.ColorIds;
import app.entries.EntryStore;
import app.city.model.City;
import app.ui.widget.city.picker.theme.ThemeColors;
import support.text.StringCodec;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter2 extends BaseAdapter implements
		Filterable {
	public Context context;
	public EntryStore dao;
	
	/**
	 * The current rows. publishResults replaces this reference with the filter's result, so the
	 * list given to the constructor is dropped after the first filter.
	 */
	public List<City> cities;

	public CityListAdapter2(Context c, List<City> cities, EntryStore dao){
		this.context = c;
		this.cities = cities;
		this.dao = dao;
	}
	
	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Filter getFilter() {
		Filter filter = new Filter() {
			@Override
			public FilterResults performFiltering(CharSequence constraint) {
				String trim = constraint.toString().trim();
				FilterResults filterResults = new FilterResults();
				// Blank or whitespace-only input yields an empty list with count 0, so the list
				// empties without a database query.
				if (trim.length()==0) {
					filterResults.values = new ArrayList<City>();
					return filterResults;
				}
				// build the query argument from the input and read the matching cities
				StringBuilder builder = StringHelpers.builderOf(constraint.toString().trim());
				String queryArg = StringHelpers.appendDecoded(new byte[]{}, 145, builder);
				Cursor cursor = dao.getDatabase()
						.query(StringCodec.decode(new byte[]{}, 65), queryArg, queryArg);
				List<City> cities = dao.readEntries(cursor);
				cursor.close();
				filterResults.count = cities.size();
				filterResults.values = cities;
				return filterResults;
			}

			@Override
			public void publishResults(CharSequence constraint,
					FilterResults results) {
				cities = (List<City>) results.values;
				// An empty result tells observers the data set is invalidated, and any other
				// result reports a plain change.
				if (results.count > 0) {
					notifyDataSetChanged();
				} else {
					notifyDataSetInvalidated();
				}
			}
		};
		return filter;
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityItemHolder holder = null;
		View view = null;
		// Only a freshly inflated row gets a new holder and the theme's black text colour.
		// Recycled rows take both back from their tag.
		if (convertView == null) {
			holder = new CityItemHolder();
			view = View.inflate(context, android.R.layout.simple_list_item_1,
					null);
			holder.nameView = (TextView) view.findViewById(android.R.id.text1);
			holder.nameView.setTextColor(ThemeColors.resolveThemeValue(context, ColorIds.black));
			view.setTag(holder);
		} else {
			holder = (CityItemHolder) convertView.getTag();
			view = convertView;
		}
		City city = cities.get(position);
		holder.nameView.setText(city.name);
		return view;
	}

	public class CityItemHolder {
		public TextView nameView;

	}
}
