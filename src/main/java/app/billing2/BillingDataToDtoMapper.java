/*
 * Converts billing business objects into invoice request DTOs, the reverse direction of
 * BillingDataMapper. The fiscal address is derived from the billing data by
 * BillingdataKt.getFiscalAddress and copied field by field. The document type is translated by a
 * switch that throws NoWhenBranchMatchedException for an unlisted constant.
 */
package app.billing2;

import com.melnenex.domain.repositories.models.ecommerce.FiscalAddressDTO;
import com.melnenex.domain.repositories.models.ecommerce.InvoiceRequestDTO;
import com.melnenex.domain.repositories.models.invoices.BillingDataCustomerTypeDTO;
import com.melnenex.domain.repositories.models.invoices.DocumentTypeDTO;
import com.melnenex.domain.usecase.models.orders.BillingDataCustomerTypeBO;
import com.melnenex.domain.usecase.models.orders.BillingdataBO;
import com.melnenex.domain.usecase.models.orders.BillingdataKt;
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO;
import com.melnenex.domain.usecase.models.orders.FiscalAddressBO;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps billing business objects into DTOs.
 */
public abstract class BillingDataToDtoMapper {

	public static final InvoiceRequestDTO toInvoiceRequestDTO(BillingdataBO billingData) {
		// The first argument is always null. A null email or business name becomes an empty
		// string. Phone and document number pass through unchanged. The customer type is reduced
		// to a boolean that is true only for PROFESSIONAL, so both PARTICULAR and a null type give
		// false.
		return new InvoiceRequestDTO(
				null,
				billingData.getPhone(),
				billingData.getEmail() != null ? billingData.getEmail() : "",
				toFiscalAddressDTO(BillingdataKt.getFiscalAddress(billingData)),
				billingData.getDocumentNumber(),
				toDocumentTypeDTO(billingData.getDocumentType()),
				billingData.getBusinessName() != null ? billingData.getBusinessName() : "",
				billingData.getCustomerType() == BillingDataCustomerTypeBO.PROFESSIONAL
				);
	}

	public static final FiscalAddressDTO toFiscalAddressDTO(FiscalAddressBO fiscalAddressBO) {
		// The fifth field is always an empty string. Every other field is copied directly, nulls
		// included.
		return new FiscalAddressDTO(
				fiscalAddressBO.getAddress(),
				fiscalAddressBO.getCityName(),
				fiscalAddressBO.getCountryCode(),
				fiscalAddressBO.getCountryName(),
				"",
				fiscalAddressBO.getProvinceName(),
				fiscalAddressBO.getZipCode()
		);
	}

	public static final DocumentTypeDTO toDocumentTypeDTO(DocumentTypeBO documentTypeBO) {
		// A null document type makes this switch throw NullPointerException, and
		// toInvoiceRequestDTO passes its value in without a null check.
		switch (documentTypeBO) {
			case NIF:
				return DocumentTypeDTO.NIF;
			case NIE:
				return DocumentTypeDTO.NIE;
			case CIF:
				return DocumentTypeDTO.CIF;
			case ALTRES:
				return DocumentTypeDTO.ALTRES;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	public static final BillingDataCustomerTypeDTO toCustomerTypeDTO(BillingDataCustomerTypeBO customerTypeBO) {
		switch (customerTypeBO) {
			case PARTICULAR:
				return BillingDataCustomerTypeDTO.PARTICULAR;
			case PROFESSIONAL:
				return BillingDataCustomerTypeDTO.PROFESSIONAL;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
