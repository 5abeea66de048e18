/*
 * Fetches home menu data and publishes it into the view model's liveData.
 */
package app.home.viewmodel

class LoadHomeDataCoroutine(
    private val viewModel: BaseHomeViewModel
) {

    suspend operator fun invoke() {
        viewModel.liveData.value = viewModel.repository.getHomeMenuData()
    }
}
