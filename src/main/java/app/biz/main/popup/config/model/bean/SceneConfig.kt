/*
 * SceneConfig is FlowParams; popup pages read their scene settings from it.
 */
package app.biz.main.popup.config.model.bean

typealias SceneConfig = app.flow.params.FlowParams
