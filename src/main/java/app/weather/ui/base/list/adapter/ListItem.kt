package app.weather.ui.base.list.adapter

/** An entry of a weather list. */
interface ListItem
