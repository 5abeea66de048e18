package app.mirorio.view.fragment.callbacks

typealias AwardDialogAction = com.dialogs.common.kit.loading.BaseDialogFragment
