package lines

/** The favourites and bus tabs' view model is the line tabs' one (lineslist). */
typealias LinesViewModelBase = lineslist.ILinesViewModel

typealias LinesViewModel = lineslist.LinesViewModel

typealias BusLinesViewModel = lineslist.ILinesViewModel

typealias BusLinesViewModelImpl = lineslist.LinesViewModel
