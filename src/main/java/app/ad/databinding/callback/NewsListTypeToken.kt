package app.ad.databinding.callback

import app.tabs.fragment.model.TabItem
import com.google.gson.reflect.TypeToken

/**
 * TypeToken类用于Gson反序列化
 */
class NewsListTypeToken : TypeToken<List<TabItem>>()
