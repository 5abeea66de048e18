/*
 * Builds fixed lists of feature entries, maps feature type codes to drawable resources, and stores
 * or reads lists of entries as JSON in the MMKV key-value store. Every entry is built with a flag
 * from isNotExcluded, which is true only for type codes outside one hard-coded set. Every suspend
 * method switches to Dispatchers.IO. Stored JSON is logged through EventLogger before it is
 * written and after it is read. The only per-instance state is pinnedIds, which loadSelectedItems
 * fills on its first run.
 */
package app.home.data

import com.google.gson.reflect.TypeToken
import app.core.security.text.codec.StringDecoder
import app.mireria.model.ParcelableStub
import app.mireria.model.RecordInfo
import app.mireria.model.UpdateInfo
import app.logging.EventLogger
import app.selection.SelectionRepository
import app.storage.MmkvStore
import app.tools.model.ToolItem
import com.google.gson.Gson
import guard.strings.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeDataImpl() : SelectionRepository {

    companion object {

        init {
            // The decoded result is discarded; the call runs once, when the companion object is
            // first initialized.
            StringDecoder.decode(byteArrayOf(), 154)
        }

        /**
         * Ignores homeData and decides only from the type code, rebuilding the 17-code set on
         * every call.
         */
        @JvmStatic
        fun isNotExcluded(
            homeData: HomeDataImpl,
            type: Int
        ): Boolean {
            val arrayList = ArrayList<Int>().apply {
                add(211)
                add(711)
                add(111)
                add(311)
                add(411)
                add(511)
                add(611)
                add(811)

                add(1)
                add(2)
                add(21)
                add(22)
                add(6)
                add(25)
                add(12)
                add(17)
                add(18)
            }
            // Membership means excluded. For example, type 12 is in the set and gives false, while
            // type 4 is not and gives true.
            return arrayList.contains(type).not()
        }
    }

    // Types that are loaded as ToolItem; filled on first use
    @JvmField
    val pinnedIds: MutableList<Int> = mutableListOf()

    // Icon for the given feature type
    override fun pageCountFor(type: Int): Int =
        when (type) {
            // Types 18 and 811 share the album icon. Any other unlisted code falls back to the
            // same drawable as type 8.
            1 -> app.mireria.R.drawable.ic_func_phone_speed
            2 -> app.mireria.R.drawable.ic_func_cool_down
            22 -> app.mireria.R.drawable.ic_func_power_save
            17 -> app.mireria.R.drawable.ic_func_tools
            4 -> app.mireria.R.drawable.ic_func_network_speed
            12 -> app.mireria.R.drawable.ic_func_network_test
            18 -> app.mireria.R.drawable.ic_func_album
            811 -> app.mireria.R.drawable.ic_func_album
            6 -> app.mireria.R.drawable.ic_func_camera_check
            23 -> app.mireria.R.drawable.ic_func_moblie_antivirus
            19 -> app.mireria.R.drawable.ic_func_envelope_test
            25 -> app.mireria.R.drawable.ic_func_qq
            21 -> app.mireria.R.drawable.ic_func_wechat
            24 -> app.mireria.R.drawable.ic_func_shortvideo
            20 -> app.mireria.R.drawable.ic_func_app_manager
            26 -> app.mireria.R.drawable.ic_func_signal_opt
            8 -> app.mireria.R.drawable.ic_func_esidual_clean
            16 -> app.mireria.R.drawable.ic_func_caton_opt
            else -> app.mireria.R.drawable.ic_func_esidual_clean
        }


    /**
     * Returns six entries in the order of selectedTypes. All six codes are in the excluded set, so
     * each entry's flag is false.
     */
    override suspend fun loadSelectedItems(): List<UpdateInfo> {
        return withContext(Dispatchers.IO) {
            val selectedTypes = arrayListOf(
                12,
                18,
                6,
                22,
                1,
                21,
            )

            val mutableListOf = arrayListOf<UpdateInfo>()
            for (type in selectedTypes) {
                // The list is checked on every pass but is filled only while it is empty. The
                // eight codes are therefore added once per instance and kept across later calls.
                if (pinnedIds.isEmpty()) {
                    pinnedIds.add(511)
                    pinnedIds.add(111)
                    pinnedIds.add(311)
                    pinnedIds.add(211)
                    pinnedIds.add(811)
                    pinnedIds.add(711)
                    pinnedIds.add(611)
                    pinnedIds.add(411)
                }
                // None of the six selected codes is in pinnedIds, so each one becomes a plain
                // UpdateInfo rather than a ToolItem.
                val updateInfo = if (pinnedIds.contains(type))
                    ToolItem(type, 0L, false, isNotExcluded(this@HomeDataImpl, type))
                else
                    UpdateInfo(type, 0L, false, isNotExcluded(this@HomeDataImpl, type))
                mutableListOf.add(updateInfo)
            }
            mutableListOf
        }
    }
    /**
     * Always returns null.
     */
    override suspend fun loadPendingItems(): List<UpdateInfo>? {
        return null
    }

    override suspend fun loadPendingRecords(): MutableList<RecordInfo>? {
        return withContext(Dispatchers.IO) {
            val selectedTypes = arrayListOf(17)
            val mutableList = mutableListOf<RecordInfo>()
            for (type in selectedTypes) {
                // Type 17 is in the excluded set, so the single record gets false.
                val recordInfo = RecordInfo(type, 0L, false, isNotExcluded(this@HomeDataImpl, type))
                mutableList.add(recordInfo)
            }
            mutableList
        }
    }

    override suspend fun removeItems(list: List<UpdateInfo>): Boolean {
        return withContext(Dispatchers.IO) {
            // If serialization fails, the stack trace is printed and an empty string is stored in
            // place of JSON.
            val json = try {
                Gson().toJson(list)
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
            MmkvStore.instance.kv.encode(StringCipher.decode(byteArrayOf(), 41), json ?: "")
            // Returns true whether or not serialization succeeded.
            true
        }
    }

    override suspend fun loadAllItems(): List<ParcelableStub> {
        return withContext(Dispatchers.IO) {
            // A missing key yields the empty default, which skips parsing entirely.
            val dataString: String = MmkvStore.instance.kv.decodeString(StringDecoder.decode(byteArrayOf(), 36), "")
            EventLogger.logEvent(
                StringDecoder.decode(byteArrayOf(), 214),
                StringDecoder.decode(byteArrayOf(), 86) + dataString
            )
            val dataList: MutableList<ParcelableStub>? = if (dataString.isNotEmpty()) {
                val vScheme = object : TypeToken<List<ParcelableStub>>() {}.type
                try {
                    Gson().fromJson(dataString, vScheme)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    null
                }
            } else {
                null
            }
            // A missing value, a parse failure, or JSON that decodes to null or to an empty list
            // all give a new empty mutable list.
            if (dataList.isNullOrEmpty()) mutableListOf() else dataList
        }
    }

    override suspend fun saveItems(list: List<UpdateInfo>): Boolean {
        return withContext(Dispatchers.IO) {
            EventLogger.logger.log(
                StringCipher.decode(byteArrayOf(), 235) + " " + StringDecoder.decode(byteArrayOf(), 124) + list.size
            )
            val jsonString = try {
                Gson().toJson(list)
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            } ?: ""

            EventLogger.logEvent(
                StringCipher.decode(byteArrayOf(), 11),
                StringCipher.decode(byteArrayOf(), 206) + jsonString
            )
            MmkvStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(), 243), jsonString)
            // Returns true even when an empty string was written.
            true
        }
    }

    override suspend fun loadAllRecords(): List<RecordInfo> {
        return withContext(Dispatchers.IO) {
            // Reads with an empty-string default, so an absent value takes the same path as a
            // stored empty string.
            val dataString: String = MmkvStore.instance.kv.decodeString(StringDecoder.decode(byteArrayOf(), 129), "")
            EventLogger.logEvent(
                StringCipher.decode(byteArrayOf(), 57),
                StringCipher.decode(byteArrayOf(), 51) + dataString
            )
            val dataList: MutableList<RecordInfo>? = if (dataString.isNotEmpty()) {
                val vScheme = object : TypeToken<List<RecordInfo>>() {}.type
                try {
                    Gson().fromJson(dataString, vScheme)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    null
                }
            } else {
                null
            }

            // Falls back to ten default records when nothing usable is stored. Codes 2 and 25 are
            // in the excluded set and get false; the other eight get true.
            if (dataList.isNullOrEmpty()) {
                // Default types when nothing usable is stored
                val allowedActivationTypes = listOf(
                    2,
                    25,
                    8,
                    23,
                    20,
                    4,
                    19,
                    16,
                    26,
                    24,
                )
                val sliceList = mutableListOf<RecordInfo>()
                for (type in allowedActivationTypes) {
                    val recordInfo = RecordInfo(type, 0L, false, isNotExcluded(this@HomeDataImpl, type))
                    sliceList.add(recordInfo)
                }
                sliceList
            } else {
                // Stored records are returned exactly as parsed, without recomputing their flags.
                dataList
            }
        }
    }

}
