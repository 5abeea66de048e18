/*
 * Builds a city selection screen. initViews takes a CityPickerStyle from the intent, or a default
 * one, and styles the title bar and side index. It then loads every city and the index letters
 * from the EntryStore database and inflates a header with a GPS row, history buttons and hot-city
 * buttons above the city list. Clicks on the GPS row, a header button or a search suggestion all
 * end in selectCity, which resolves a city code, records a timestamp row for it, posts the City on
 * EventBus, returns it as the activity result and finishes. A LocationEvent delivered on the main
 * thread fills the GPS row through setGpsCity, and the side bar jumps the list to the first city
 * with the chosen letter.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.module.picker.city.core.Colors;
import app.module.picker.city.core.Dimens;
import app.module.picker.city.core.Drawables;
import app.module.picker.city.core.Layouts;
import app.resources.ResourceIds;
import app.module.picker.city.core.ViewIds;
import app.city.adapter.CityListAdapter;
import app.city.adapter.CityListAdapter2;
import app.entries.EntryStore;
import app.city.model.City;
import app.city.model.CityPickerStyle;
import app.module.picker.city.core.model.ClearEvent;
import app.module.picker.city.core.model.LocationEvent;
import app.ui.util.geometry.DensityUtils;
import app.module.picker.city.core.util.DrawableUtils;
import app.module.picker.city.core.util.ScreenUtils;
import app.module.picker.city.core.widget.header.HeaderViewAdapter;
import app.module.picker.city.core.widget.header.listener.RecyclerItemClickListener;
import com.squareup.sqlbrite3.BriteDatabase;
import app.support.text.codec.StringCipher;
import app.text.helpers.StringHelpers;

import base.core.ui.PhraseViewModel;
import base.text.StringDecoder;

/**
 * 城市选择器
 */
public class CityPickerActivity extends PhraseViewModel implements View.OnClickListener, RecyclerItemClickListener, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Style read in initViews. Several of its fields feed settings under other names, e.g.
     * showIndex becomes showGps and paddingDp becomes hotCityCount.
     */
    public CityPickerStyle config;
    public CityListAdapter cityListAdapter;

    public AutoCompleteTextView searchEditText;
    public RefreshRecyclerView recyclerView;
    public WaveSideBar sideBar;
    /**
     * Copied from config.showIndex. When false, setGpsCity hides the GPS text and leaves
     * selectedCity untouched.
     */
    public boolean showGps;
    public GridLayout hotGroup;
    /**
     * Filled either from the names in cityNames or, when there are none, from the query with
     * argument "12".
     */
    public List<City> hotCities;
    // 热门城市个数
    public int hotCityCount;
    public List<City> historyCities;
    /**
     * Computed in initViews before any button is made; it stays 0 until then, so createCityButton
     * must not run earlier.
     */
    public int buttonWidth;
    // 顶部标题栏
    public View titleRoot;
    public ImageButton backButton, clearButton;
    public View headerView;
    // 获取到的城市
    public City selectedCity;
    public TextView gpsHeaderTextView, historyTitleTextView, gpsSelectTextView, hotTitleTextView;
    public FrameLayout gpsLayout;
    public GridLayout historyGroup;
    public CityListAdapter2 letterAdapter;
    // 城市数据库
    public EntryStore cityDao;
    /**
     * Taken from config.indexLetters. When non-empty, at most its first 12 entries become the
     * hot-city query arguments.
     */
    public String[] cityNames;
    /**
     * Its order defines list positions: index i in this list is adapter position headerCount + i.
     */
    public List<City> allCities;
    /**
     * Lazily filled cache from a letter to the index of its first city in allCities. It is rebuilt
     * empty on every initViews call.
     */
    public HashMap<String, Integer> letterIndexMap;
    /**
     * Side bar items: one fixed leading entry followed by the letters read from the database.
     */
    public List<String> indexLetters;

    //显示TextView 并 设置textView 值
    public final void setGpsCity(City city) {
        // Until the header is inflated in initViews there is nothing to update, so early calls do
        // nothing.
        if (gpsHeaderTextView == null) {
            return;
        }

        if (!showGps) {
            gpsHeaderTextView.setVisibility(View.GONE);
            return;
        } else {
            gpsHeaderTextView.setVisibility(View.VISIBLE);
        }

        // Stored so that onClick on gpsLayout can pass it to selectCity.
        selectedCity = city;
        if (city != null) {
            String cityName = city.name;
            gpsHeaderTextView.setText(cityName);
            gpsSelectTextView.setVisibility(View.VISIBLE);
            gpsLayout.setOnClickListener(this);
        } else {
            // A null city shows the loading text and removes the click listener, so the GPS row
            // cannot send a null city into selectCity.
            gpsHeaderTextView.setText(getResources().getString(ResourceIds.location_city_lodding));
            gpsSelectTextView.setVisibility(View.INVISIBLE);
            gpsLayout.setOnClickListener(null);
        }
    }

    //返回城市对象
    public void selectCity(final City data) {
        // data must not be null. The code is data.id when non-empty; otherwise a lookup by name,
        // then by pinyin if pinyin is non-empty, else by zipCode. Example: empty id, no row for
        // the name, pinyin set: the second query runs with the pinyin and its first row gives the
        // code, or null if none.
        String fuzzyCityCode;
        if (!TextUtils.isEmpty(data.id)) {
            fuzzyCityCode = data.id;
        } else {
            // Every branch closes the cursor it opened before moving to the next lookup.
            Cursor cursor = cityDao.getDatabase().query(StringCipher.decode(new byte[]{}, 181), data.name);
            if (cursor.moveToNext()) {
                fuzzyCityCode = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 149)));
                cursor.close();
            } else if (!TextUtils.isEmpty(data.pinyin)) {
                cursor.close();
                Cursor altCursor = cityDao.getDatabase().query(StringCipher.decode(new byte[]{}, 221), data.pinyin);
                if (altCursor.moveToNext()) {
                    fuzzyCityCode = altCursor.getString(altCursor.getColumnIndex(StringCipher.decode(new byte[]{}, 234)));
                } else {
                    fuzzyCityCode = null;
                }
                altCursor.close();
            } else {
                cursor.close();
                Cursor fallbackCursor = cityDao.getDatabase().query(StringCipher.decode(new byte[]{}, 88), data.zipCode);
                if (fallbackCursor.moveToNext()) {
                    fuzzyCityCode = fallbackCursor.getString(fallbackCursor.getColumnIndex(StringCipher.decode(new byte[]{}, 6)));
                } else {
                    fuzzyCityCode = null;
                }
                fallbackCursor.close();
            }
        }
        // Without a resolved code, no history row is written, but the city is still posted and
        // returned.
        if (fuzzyCityCode != null) {
            ContentValues cv = new ContentValues(2);
            cv.put(StringDecoder.decode(new byte[]{}, 121), "" + System.currentTimeMillis());
            // Updates the timestamp of an existing row; 5 is the SQLiteDatabase conflict-replace
            // constant. Success means at least one row changed.
            boolean isSuccess = cityDao.getDatabase().update(StringDecoder.decode(new byte[]{}, 235), 5, cv, StringDecoder.decode(new byte[]{}, 113), fuzzyCityCode) > 0;
            //  插入新数据
            if (!isSuccess) {
                // The code column is added only for the insert, giving the two values the
                // ContentValues was sized for.
                cv.put(StringCipher.decode(new byte[]{}, 209), fuzzyCityCode);
                cityDao.getDatabase().insert(StringCipher.decode(new byte[]{}, 122), 5, cv);
            }
        }
        // Subscribers receive the same City object that goes into the result intent.
        EventBus.getDefault().post(data);

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, 48), data);
        setResult(RESULT_OK, intent);
        // finish leads to onDestroy, which posts ClearEvent and unregisters this activity.
        finish();
    }

    @Override
    public void onClick(View v) {
        // All history and hot buttons share the id header_city_button, so their City comes from
        // the view tag rather than the id.
        int id = v.getId();
        if (id == ViewIds.title_back_ib) {
            onBackPressed();
        } else if (id == ViewIds.title_searchclear_ib) {
            // Emptying the field fires afterTextChanged, which hides the clear button again.
            searchEditText.setText("");
        } else if (id == ViewIds.ll_gps_location) {          // GPS 点击事件
            selectCity(selectedCity);
        } else if (id == ViewIds.header_city_button) {     // 城市按钮点击事件
            City city = (City) v.getTag();
            selectCity(city);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must follow setContentView because it looks up views in this layout.
        setContentView(Layouts.city_picker);
        initViews();
    }

    /**
     * 界面销毁 + 销毁时 使用EventBus 发送事件
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // ClearEvent is posted before unregistering. After unregister no further LocationEvent
        // reaches whenLocationSucc.
        EventBus.getDefault().post(new ClearEvent());
        EventBus.getDefault().unregister(this);
    }

    /**
     * 城市数据布局 点击监听
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The item comes from the suggestion adapter. The field is filled with the chosen name
        // before selectCity finishes the activity.
        City city = (City) parent.getAdapter().getItem(pos);
        searchEditText.setText(city.name);
        selectCity(city);
    }

    @Override
    public void onSelectIndexItem(String letter) {
        // This special leading entry scrolls to position 0, showing the header.
        if (StringDecoder.decode(new byte[]{45}, 14).equals(letter)) {
            scrollToPosition(0);
            return;
        }

        // Positions in the adapter include headers, so the header count is added. Example: one
        // header and a cached index 5 give position 6.
        Integer index = letterIndexMap.get(letter);
        if (index != null) {
            scrollToPosition(recyclerView.getAdapter().getHeaderCount() + index);
            return;
        }

        // Linear search for the first city with this letter; the hit is cached. If no city
        // matches, nothing scrolls and nothing is cached, so the search repeats next time.
        for (int i = 0; i < allCities.size(); i++) {
            City city = allCities.get(i);
            if (city.letter.equals(letter)) {
                letterIndexMap.put(letter, i);
                scrollToPosition(recyclerView.getAdapter().getHeaderCount() + i);
                break;
            }
        }
    }

    public void scrollToPosition(final int position) {
        // Relies on the LinearLayoutManager set in initViews. Offset 0 puts the target item at the
        // top edge.
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.recyclerView.getRecyclerView().getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void initViews() {
        // 获取CityPickerConfig
        config = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, 65));
        if (config == null) {
            config = new CityPickerStyle(getApplicationContext());
        }
        // The context is overwritten on each call, including for a style that came from the
        // intent.
        config.context = getApplicationContext();
        showGps = config.showIndex;
        selectedCity = null;
        cityNames = config.indexLetters;
        hotCityCount = config.paddingDp;

        // findViewById
        titleRoot = findViewById(ViewIds.title_root_rl);
        backButton = (ImageButton) findViewById(ViewIds.title_back_ib);
        clearButton = (ImageButton) findViewById(ViewIds.title_searchclear_ib);
        recyclerView = (RefreshRecyclerView) findViewById(ViewIds.c_p_content_rrv);
        sideBar = (WaveSideBar) findViewById(ViewIds.c_p_content_wsb);
        searchEditText = (AutoCompleteTextView) findViewById(ViewIds.title_txt_et);

        // 点击事件
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // 监听器文本
        searchEditText.addTextChangedListener(this);

        // 设置样式
        titleRoot.setBackgroundDrawable(DrawableUtils.createDrawable(config.context, config.headerBgRes));
        // config.indexWidth serves as the search text size in dp, and config.statusBarHeight as
        // the drawable resource for the field background below.
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.indexWidth);
        searchEditText.setTextColor(config.textColor);
        searchEditText.setBackgroundDrawable(DrawableUtils.createDrawable(config.context, config.statusBarHeight));
        backButton.setImageDrawable(DrawableUtils.createDrawable(config.context, config.backBgRes));
        sideBar.setTextColor(config.navBarHeight);
        sideBar.setTextSize(config.fontSize);
        Context context = getApplicationContext();
        // With a translucent status bar the title bar would sit under it, so its height and top
        // padding grow by the status bar height.
        if (config.sticky) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //获取状态栏高度（只查询一次，结果缓存）
            if (ScreenUtils.statusBarHeight <= 0) {
                // Reflection reads a resource id from a field and resolves its pixel size. Any
                // exception is printed, and the static cache stays at its old value, which is then
                // used as is.
                try {
                    Class<?> dimenClass = Class.forName(StringCipher.decode(new byte[]{}, 74));
                    Object dimenInstance = dimenClass.newInstance();
                    int resId = Integer.parseInt(dimenClass.getField(StringCipher.decode(new byte[]{}, 68)).get(dimenInstance).toString());
                    ScreenUtils.statusBarHeight = context.getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusBarHeightId = ScreenUtils.statusBarHeight;

            //获取title_bar高度
            int titleBarHeight = context.getResources().getDimensionPixelSize(Dimens.title_bar_height);

            //计算viewGroup实际高度
            int layoutHeight = statusBarHeightId + titleBarHeight;

            //创建viewGroup布局参数
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);

            // Left, right and bottom padding are reset to 0; only the top keeps its old value plus
            // the status bar height.
            titleRoot.setPadding(0, statusBarHeightId + titleRoot.getPaddingTop(), 0, 0);
            titleRoot.setLayoutParams(params);
        }

        // Registration happens before the header exists. setGpsCity ignores calls until
        // gpsHeaderTextView is set.
        EventBus.getDefault().register(this);//注册事件订阅
        cityDao = new EntryStore(getApplicationContext(), config.emptyText);

        BriteDatabase db = cityDao.getDatabase();
        // Every city is read once here and the cursor is closed as soon as readEntries has
        // consumed it.
        Cursor qAllCitiesCursor = db.query(StringDecoder.decode(new byte[]{}, 85));
        List<City> qAllCitiesCursorData = cityDao.readEntries(qAllCitiesCursor);
        qAllCitiesCursor.close();
        this.allCities = qAllCitiesCursorData;


        BriteDatabase db1 = cityDao.getDatabase();
        Cursor qIndexCursor = db1.query(StringCipher.decode(new byte[]{}, 49));
        // Capacity is the row count plus one for the fixed first entry added next.
        List<String> indexLetters = new ArrayList<>(qIndexCursor.getCount() + 1);
        indexLetters.add(StringDecoder.decode(new byte[]{}, 18));
        while (qIndexCursor.moveToNext()) {
            String letter = qIndexCursor.getString(qIndexCursor.getColumnIndex(StringCipher.decode(new byte[]{}, 151)));
            indexLetters.add(letter);
        }
        qIndexCursor.close();

        this.indexLetters = indexLetters;



        // config.navBarHeight goes to the list adapter and also serves as the side bar text
        // colour.
        cityListAdapter = new CityListAdapter(getApplicationContext(), config.navBarHeight);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(cityListAdapter);

        // The header is built only once. A later initViews call reuses headerView and skips all
        // the history and hot queries.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(Layouts.city_picker_header, recyclerView.getRecyclerView(), false);
            gpsHeaderTextView = (TextView) headerView.findViewById(ViewIds.c_p_header_gps_tv);
            gpsLayout = (FrameLayout) headerView.findViewById(ViewIds.ll_gps_location);

            gpsSelectTextView = (TextView) headerView.findViewById(ViewIds.gps_location_select);
            historyTitleTextView = (TextView) headerView.findViewById(ViewIds.c_p_header_historytitle_tv);
            historyGroup = (GridLayout) headerView.findViewById(ViewIds.c_p_header_historygroup_gl);

            hotTitleTextView = (TextView) headerView.findViewById(ViewIds.c_p_header_hottitle_tv);
            hotGroup = (GridLayout) headerView.findViewById(ViewIds.c_p_header_hotgroup_gl);


            //显示屏幕宽度（只查询一次，结果缓存）
            int screenWidth = ScreenUtils.screenWidth;
            if (screenWidth <= 0) {
                // Screen width is cached in a static field, so the window is queried only while
                // that field is 0 or less.
                screenWidth = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 76))).getDefaultDisplay().getWidth();
                ScreenUtils.screenWidth = screenWidth;
            }
            // Column width minus the 10dp right margin each button gets. Example: 1080 px screen,
            // 30 px padding each side, 3 columns, 10dp = 30 px: (1080 - 60) / 3 - 30 = 310 px.
            buttonWidth = (screenWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount() - DensityUtils.dpToPx(this, 10.0F);

            // selectedCity was just cleared, so the GPS row starts with the loading text and no
            // click listener.
            setGpsCity(selectedCity);
            final int hotCount = Math.min(12, hotCityCount);
            hotCityCount = hotCount;
            BriteDatabase db2 = cityDao.getDatabase();
            Cursor qHistoryCursor = db2.query(StringCipher.decode(new byte[]{}, 87), StringHelpers.joinIntString(hotCount, ""));
            List<City> qHistoryCursorData = cityDao.readEntries(qHistoryCursor);
            qHistoryCursor.close();
            historyCities = qHistoryCursorData;



            // removeAllViews drops old buttons before refilling. With no history rows, both the
            // title and the grid are hidden.
            if (historyCities.size() > 0) {
                historyTitleTextView.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                historyGroup.removeAllViews();

                // 按顺序加载元素
                for (int i = 0; i < historyCities.size(); i++) {
                    final City cityName = historyCities.get(i);
                    Button btn = createCityButton();
                    btn.setText(cityName.name);
                    btn.setOnClickListener(this);
                    btn.setTag(cityName);
                    btn.setId(ViewIds.header_city_button);
                    historyGroup.addView(btn);
                }
            } else {
                historyGroup.setVisibility(View.GONE);
                historyTitleTextView.setVisibility(View.GONE);
            }

            if (cityNames == null || cityNames.length == 0) {
                BriteDatabase db3 = cityDao.getDatabase();
                // No configured names: the hot list comes from a fixed query with the argument
                // "12".
                Cursor qTopCursor = db3.query(StringDecoder.decode(new byte[]{}, 25), "12");
                hotCities = cityDao.readEntries(qTopCursor);
                qTopCursor.close();
            } else {
                // 最多取 12 个热门城市
                int count = 12;
                // The count is min(length, 12). Example: 15 names give 12 placeholders and 12
                // arguments; 5 names give 5.
                if (cityNames.length <= 12) {
                    count = cityNames.length;
                }
                StringBuffer placeholders = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    // One piece is appended per name. substring(1, ...) then drops the first
                    // character of the joined pieces before they follow the query prefix, and
                    // Arrays.copyOf supplies exactly count arguments.
                    placeholders.append(StringCipher.decode(new byte[]{}, 152));
                }
                BriteDatabase db3 = cityDao.getDatabase();
                StringBuilder builder = new StringBuilder()
                        .append(StringCipher.decode(new byte[]{}, 231)).append(placeholders.substring(1, placeholders.length()));
                Cursor qHotCursor = db3.query(StringHelpers.appendDecoded(new byte[]{}, 203, builder), Arrays.copyOf(cityNames, count));
                hotCities = cityDao.readEntries(qHotCursor);
                qHotCursor.close();
            }


            // A null or empty result hides the hot title and grid together.
            if (hotCities == null || hotCities.isEmpty()) {
                hotTitleTextView.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            } else {
                hotTitleTextView.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);
                hotGroup.removeAllViews();

                // 按顺序加载元素
                for (int i = 0; i < hotCities.size(); i++) {
                    final City cityName = hotCities.get(i);
                    Button btn = createCityButton();
                    btn.setText(cityName.name);
                    // Same listener and shared id as the history buttons. onClick reads the City
                    // back from the tag.
                    btn.setOnClickListener(CityPickerActivity.this);
                    btn.setTag(cityName);
                    btn.setId(ViewIds.header_city_button);
                    hotGroup.addView(btn);
                }
            }
        }



        // 给View 添加 Header
        if (recyclerView.getAdapter() != null) {
            // The header is added straight into headerViews under a key from the current header
            // count plus 10000. scrollToPosition later offsets positions by the header count.
            HeaderViewAdapter adapter = recyclerView.getAdapter();
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }
        // 添加监听器
        recyclerView.setOnItemClickListener(this);
        // 禁止刷新
        recyclerView.refreshLayout.setEnabled(false);

        // 把城市数据交给 Adapter处理
        cityListAdapter.setItems(this.allCities == null ? new ArrayList<>(0) : this.allCities);
        cityListAdapter.notifyDataSetChanged();

        letterIndexMap = new HashMap<>(indexLetters.size());

        // Side bar items come from indexLetters, including its fixed first entry that
        // onSelectIndexItem treats as scroll-to-top.
        sideBar.setIndexItems(this.indexLetters.toArray(new String[indexLetters.size()]));
        // 右侧索引点击事件
        sideBar.setOnSelectIndexItemListener(this);

        // Search suggestions draw on the full city list and the same store.
        letterAdapter = new CityListAdapter2(getApplicationContext(), allCities, cityDao);
        searchEditText.setAdapter(letterAdapter);
        searchEditText.setOnItemClickListener(this);
    }

    /**
     *  此方法是构建 推荐城市和热门城市 的按钮
     */
    public Button createCityButton() {
        // Sizes come from dp: 10dp margins, 3dp padding, 42dp height. The width is buttonWidth, so
        // it is only valid after initViews computed it.
        int dp10 = DensityUtils.dpToPx(getApplicationContext(), 10.0F);
        int padding = DensityUtils.dpToPx(getApplicationContext(), 3.0F);

        Button button = new Button(this);

        GridLayout.LayoutParams params = new GridLayout.LayoutParams();

        params.height = DensityUtils.dpToPx(getApplicationContext(), 42.0F);
        params.width = buttonWidth;
        params.bottomMargin = dp10;
        params.rightMargin = dp10;

        button.setLayoutParams(params);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(Drawables.button_selector);
        // Single line with an end ellipsis keeps long names inside the fixed button width.
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(Colors.black));

        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);

        return button;
    }

    // 定位数据回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent event) {
        String locationName = event.locationName;
        // Exact lookup by the reported name. If it returns nothing, the last two characters of the
        // name are replaced by a fixed suffix and the lookup repeats.
        Cursor cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 2), locationName);
        List<City> cities = cityDao.readEntries(cursor);
        cursor.close();

        if (cities.size() <= 0) {
            StringBuilder sb = new StringBuilder(locationName);
            // Example: a five-character name keeps characters 0 to 2 and the suffix replaces
            // characters 3 and 4.
            sb.replace(locationName.length() - 2, locationName.length(), StringDecoder.decode(new byte[]{}, 172));
            Cursor regionCursor = cityDao.getDatabase().query(StringCipher.decode(new byte[]{}, 228), sb.toString());
            cities = cityDao.readEntries(regionCursor);
            regionCursor.close();
        }

        // Only a single match is accepted. Zero or several matches pass null, which shows the
        // loading text.
        setGpsCity(cities.size() == 1 ? cities.get(0) : null);
    }

    /**
     * Edits are handled only in afterTextChanged; this and beforeTextChanged exist for the
     * TextWatcher interface.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 文字发生变化 后的回调
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The clear button shows only while there is text. INVISIBLE keeps its space in the title
        // bar so the layout does not shift.
        int visibility = s.length() > 0 ? View.VISIBLE : View.INVISIBLE;
        clearButton.setVisibility(visibility);
    }
}
