/*
 * Converts billing data from the repository DTO into the order business object, filling in
 * defaults for some missing values. The two enum helpers translate constants name by name. Their
 * default branches throw NoWhenBranchMatchedException for any constant they do not list.
 */
package app.billing2;

import com.melnenex.domain.repositories.models.invoices.BillingDataCustomerTypeDTO;
import com.melnenex.domain.repositories.models.invoices.BillingDataDTO;
import com.melnenex.domain.repositories.models.invoices.DocumentTypeDTO;
import com.melnenex.domain.usecase.models.orders.BillingDataCustomerTypeBO;
import com.melnenex.domain.usecase.models.orders.BillingdataBO;
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps billing data DTOs into business objects.
 */
public abstract class BillingDataMapper {

	public static final BillingdataBO toBillingDataBO(BillingDataDTO dto) {
		// A null document type becomes NIF and a null customer type becomes PARTICULAR. A null
		// document number or phone becomes an empty string. The ninth argument is always null and
		// the eleventh always empty. Business name, address, city, province, country code and
		// postal code pass through as they are, null included.
		return new BillingdataBO(
				dto.getBusinessName(),
				dto.getDocumentType() != null ? toDocumentTypeBO(dto.getDocumentType()) : DocumentTypeBO.NIF,
				dto.getDocumentNumber() != null ? dto.getDocumentNumber() : "",
				dto.getAddress(),
				dto.getCity(),
				dto.getProvince(),
				dto.getCountryCode(),
				dto.getPostalCode(),
				null,
				dto.getPhone() != null ? dto.getPhone() : "",
				"",
				dto.getCustomerType() != null ? toCustomerTypeBO(dto.getCustomerType()) : BillingDataCustomerTypeBO.PARTICULAR
		);
	}

	public static final DocumentTypeBO toDocumentTypeBO(DocumentTypeDTO dto) {
		switch (dto) {
			case NIF:
				return DocumentTypeBO.NIF;
			case NIE:
				return DocumentTypeBO.NIE;
			case CIF:
				return DocumentTypeBO.CIF;
			case ALTRES:
				return DocumentTypeBO.ALTRES;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	public static final BillingDataCustomerTypeBO toCustomerTypeBO(BillingDataCustomerTypeDTO dto) {
		switch (dto) {
			case PARTICULAR:
				return BillingDataCustomerTypeBO.PARTICULAR;
			case PROFESSIONAL:
				return BillingDataCustomerTypeBO.PROFESSIONAL;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
