package menu

/**
 * A screen's menu entry, as the view screens name it when they list what they show
 * (getMenuItems, getObservedModels): the side menu's item model.
 */
typealias MenuItem = com.belsanex.tmbmobile.model.MainMenuItem
