/*
 * Declares one suspending call that refreshes the catalog and yields a ResultHandler holding a
 * list of TechnicalParameterDTO items.
 */
package app.remote;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.ecommerce.TechnicalParameterDTO;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface CatalogApi {
    Object refreshCatalog(Continuation<? super ResultHandler<? extends List<TechnicalParameterDTO>>> continuation);
}
