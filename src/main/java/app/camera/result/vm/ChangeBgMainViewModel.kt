/*
 * Loads the background image list from the network as soon as the view model is created. It
 * publishes the list, plus the distinct category names sorted by their sort key, through LiveData
 * for observers.
 */
package app.camera.result.vm

import kotlinx.coroutines.Dispatchers
import app.base.event.GoldController
import app.download.cache.LogUtils
import app.model.ImageList
import camera.http.repository.ImageNetDataRepository
import androidx.lifecycle.MutableLiveData

class ChangeBgMainViewModel : GoldController() {

    private val repository by lazy { ImageNetDataRepository() }

    /**
     * 背景所有的数据
     */
    val bgData = MutableLiveData<ImageList>()

    /**
     * 所有的分类数据集合
     */
    val categoryNames = MutableLiveData<List<String>>()

    init {
        loadData()
    }

    fun loadData() {
        launch(Dispatchers.IO) {
            val imageData = repository.getImageDataFromNet()
            bgData.postValue(imageData)
            // images[0] is read below, so the log and the category step run only when images
            // exist; an empty list posts no category names.
            if (imageData.images.isNotEmpty()) {
                LogUtils.getInstance().log(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 236) + imageData.images[0]
                )
                collectCategoryNames(imageData)
            }
        }
    }

    /**
     * 取出所有的分类信息
     */
    fun collectCategoryNames(imageData: ImageList) {
        val types = ArrayList<String>()
        // distinctBy keeps the first image of each type, so that image's typeSort sets the order,
        // and typeSort must parse as an Int or toInt throws. For example, types B(2), A(1), B(2)
        // yield [A, B].
        for (img in imageData.images
            .distinctBy { it.type }
            .sortedBy { it.typeSort.toInt() }) {
            types.add(img.type)
        }
        categoryNames.postValue(types)
    }
}
