@file:JvmName("DocumentTypeCalls")

package docs.preview

import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO

/** The business document type as the form's type (see DocumentTypeMapperKt), as an extension. */
fun DocumentTypeDalbevanBO.toIdDocType(): IdDocType = DocumentTypeMapperKt.toIdDocType(this)
