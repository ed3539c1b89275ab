package models

/** The identity documents the view forms offer (the registration's document types, with their labels). */
typealias DocumentType = com.belsanex.tmbmobile.model.dalbevan.DocumentType
