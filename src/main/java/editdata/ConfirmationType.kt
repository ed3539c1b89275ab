package editdata

/** The edit-data confirmation's kind (with or without PICA), as the view forms name it. */
typealias ConfirmationType = app.pica.PicaFilter
