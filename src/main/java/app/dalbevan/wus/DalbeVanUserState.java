/*
 * Declares read access to a user's DalbeVan data: customer and authorized user, several product
 * views, loads, support type and number, and whether validation is required. The operation type is
 * the only value with a setter, so it is the one piece of this state that callers can change
 * through the interface.
 */
package app.dalbevan.wus;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO;

import java.util.List;

/**
 * DalbeVanUserState
 *
 * Exposes the DalbeVan data of a user: customer, authorized user, products,
 * loads, support and the current operation type.
 */

public interface DalbeVanUserState {
    /**
     * Takes and returns raw lists, so element types are not checked at compile time.
     */
    List filterProducts(List groupedProducts);

    CustomerDalbeVanBO getCustomer();

    ProductBO getDefaultProduct();

    IProductBO getLastProduct();

    List getLoads();

    OperationTypeBO getOperationType();

    IProductBO getPendingProduct();

    ProductBO getProduct();

    IProductBO getProductInUse();

    SupportTypeBO getSupportType();

    String getSupportNumber();

    UserAuthorizedBO getUserAuthorized();

    boolean isValidationRequired();

    void setOperationType(OperationTypeBO mainOperationType);
}
