/*
 * Converts customer subscription DTOs into business objects, one at a time or as a list. Null plan
 * and product-code strings become empty strings, and the dates are passed through as they are.
 */
package mapping;

import com.melnenex.domain.repositories.models.caldatro.CustomerAmbBiciSubscriptionDTO;
import com.melnenex.domain.usecase.models.caldatro.CustomerCaldaTroSubscriptionBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CustomerSubscriptionMappers {
	public static final CustomerCaldaTroSubscriptionBO toSubscriptionBO(CustomerAmbBiciSubscriptionDTO dto) {
		String subscriptionPlan = dto.getSubscriptionPlan();
		String productCode = dto.getProductCode();
		// The last two constructor arguments are always null and false, whatever the DTO holds.
		return new CustomerCaldaTroSubscriptionBO(subscriptionPlan == null ? "" : subscriptionPlan, productCode == null ? "" : productCode, dto.getStartDate(), dto.getEndDate(), null, false);
	}

	public static final List<CustomerCaldaTroSubscriptionBO> toSubscriptionBOList(List list) {
		Iterable source = (Iterable) list;
		// Pre-sizes the list to the input's size, or to 10 when the input is not a Collection.
		List destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

		Iterator iterator = source.iterator();

		while (iterator.hasNext()) {
			Object item = iterator.next();
			// An element that is not a CustomerAmbBiciSubscriptionDTO throws ClassCastException
			// here; the output keeps the input order.
			CustomerAmbBiciSubscriptionDTO it = (CustomerAmbBiciSubscriptionDTO) item;
			destination.add(toSubscriptionBO(it));
		}

		return destination;
	}
}
