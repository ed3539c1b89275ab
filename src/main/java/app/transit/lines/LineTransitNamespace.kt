// The transit namespace of the line a line-details state shows (the line-details map reads it as
// state.transitNamespace): the line's own, none before the line arrives.
package app.transit.lines

import com.belsanex.tmbmobile.ui.lines.details.LineDetailsState
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

val LineDetailsState.transitNamespace: TransitNamespaceTypeBO?
    get() = line?.transitNamespace
