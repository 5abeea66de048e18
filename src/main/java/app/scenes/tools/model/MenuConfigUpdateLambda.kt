package app.scenes.tools.model

// Hands the current tool list to the repository, if there is one.
class MenuConfigUpdateLambda(private val viewModel: ToolsViewModel) {
    suspend operator fun invoke() {
        val value = viewModel.tools.value ?: return
        val list = value.tools ?: return
        viewModel.repository.filterTools(list)
    }
}
