package rodalieslines

import com.melnenex.domain.usecase.models.transportInfo.LineBO
import lineslist.LineRowsAdapter

/** The Rodalies tab's view model is the line tabs' one (lineslist). */
typealias RodaliesLinesViewModel = lineslist.ILinesViewModel

typealias RodaliesLinesViewModelImpl = lineslist.LinesViewModel

/** The Rodalies tab's rows. */
class RodaliesLinesAdapter(onLineSelected: (LineBO) -> Unit) : LineRowsAdapter<LineBO>(onLineSelected)
