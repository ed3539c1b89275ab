/*
 * Narrows a list of IProductBO entries for a support code and a set of profiles. Each filter first
 * keeps the entries allowed for the support code and returns the entries without profiles as they
 * are. When at least one given profile is currently valid, it also adds entries with profiles
 * whose inner ProductBOs match. The outcome for each inner ProductBO is recorded with
 * setAvailableForSupport and read back to choose the entries. filterProductsForSus then also drops
 * entries whose every inner product is already on the support, using areAllProductsUnavailable.
 * flattenProducts and findProductByCode are list helpers.
 */
package app.timing;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductProfileBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductFilterKt {

    /**
     * Concatenates each entry's getProductsList in input order. Duplicates are kept, and an empty
     * input gives an empty list.
     */
    public static final List<ProductBO> flattenProducts(List<? extends IProductBO> list) {
        ArrayList<ProductBO> products = new ArrayList<>();
        Iterator<? extends IProductBO> iterator = list.iterator();
        while (iterator.hasNext()) {
            for (ProductBO productBO : iterator.next().getProductsList()) {
                products.add(productBO);
            }
        }
        return products;
    }

    public static final List<IProductBO> filterAvailableProducts(List<? extends IProductBO> list, List<String> supportAllowedCodes, List<? extends UserProfileBO> userProfiles) {
        ArrayList<IProductBO> allowedProducts = new ArrayList<>();
        for (IProductBO product : list) {
            boolean allowed = false;
            // An entry passes when any one of supportAllowedCodes allows it. An empty code list
            // lets nothing through, so the whole result is empty.
            if (!supportAllowedCodes.isEmpty()) {
                for (String code : supportAllowedCodes) {
                    if (product.isTransportTicketProductsAllowed(code)) {
                        allowed = true;
                        break;
                    }
                }
            }
            if (allowed) {
                allowedProducts.add(product);
            }
        }
        // Entries without profiles go into the result unconditionally and ahead of any entry with
        // profiles.
        Collection<IProductBO> productsWithoutProfiles = new ArrayList<>();
        for (IProductBO product : allowedProducts) {
            if (product.isProductWithoutProfiles()) {
                productsWithoutProfiles.add(product);
            }
        }
        List<IProductBO> result = new ArrayList<>();
        result.addAll(productsWithoutProfiles);
        // With no profiles, or none valid below, only entries without profiles are returned and no
        // availability flags are written.
        if (!userProfiles.isEmpty()) {
            // A profile is valid once it has started and while its end date, if any, is still ahead
            ArrayList<UserProfileBO> validProfiles = new ArrayList<>();
            for (UserProfileBO userProfile : userProfiles) {
                // Now is taken per profile. For example, a start one hour ago with no end is
                // valid. An end equal to now fails because after is strict, and a null start is
                // never valid.
                Date currentDate = new Date();
                Date startValidity = userProfile.getStartValidity();
                boolean started = startValidity != null ? startValidity.before(currentDate) : false;
                if (started) {
                    Date endValidity = userProfile.getEndValidity();
                    if (!(endValidity != null ? !endValidity.after(currentDate) : false)) {
                        validProfiles.add(userProfile);
                    }
                }
            }
            if (!validProfiles.isEmpty()) {
                ArrayList<IProductBO> productsWithProfiles = new ArrayList<>();
                for (IProductBO product : allowedProducts) {
                    if (product.isProductWithProfiles()) {
                        productsWithProfiles.add(product);
                    }
                }
                // A product is available only when every one of its profiles matches a valid user profile
                for (ProductBO productBO : flattenProducts(productsWithProfiles)) {
                    // This stays true when the profile list is empty, so a ProductBO with no
                    // profiles counts as available.
                    boolean allProfilesMatch = true;
                    Iterable<ProductProfileBO> productProfiles = productBO.getProductProfiles();
                    // This guard skips only an empty Collection; any other Iterable is looped over
                    // directly.
                    if (!(productProfiles instanceof Collection) || !((Collection) productProfiles).isEmpty()) {
                        for (ProductProfileBO productProfile : productProfiles) {
                            boolean profileMatches = false;
                            for (UserProfileBO validProfile : validProfiles) {
                                // Both fields must be non-null and equal the profile's boxed
                                // values. For example, product profile (agency 1, code 5) matches
                                // a user profile (1, 5) but not (1, 6).
                                Integer agencyId = productProfile.getAgencyId();
                                if (agencyId != null && agencyId.equals(Integer.valueOf(validProfile.getAgencyId()))) {
                                    Integer profileCode = productProfile.getProfileCode();
                                    if (profileCode != null && profileCode.equals(Integer.valueOf(validProfile.getProfileCode()))) {
                                        profileMatches = true;
                                        break;
                                    }
                                }
                            }
                            // One unmatched product profile fails the whole ProductBO, so the
                            // remaining profiles are not checked.
                            if (!profileMatches) {
                                allProfilesMatch = false;
                                break;
                            }
                        }
                    }
                    // The outcome is stored through setAvailableForSupport, and the next loop
                    // reads it back through getAvailableForSupport.
                    productBO.setAvailableForSupport(Boolean.valueOf(allProfilesMatch));
                }
                Collection<IProductBO> availableProducts = new ArrayList<>();
                // An entry is kept if at least one inner ProductBO is TRUE. Example: inner A needs
                // (1,5), inner B needs (1,5) and (2,7), and the only valid user profile is (1,5).
                // A is TRUE and B is FALSE, so the entry is kept.
                for (IProductBO product : productsWithProfiles) {
                    boolean anyAvailable = false;
                    Iterable<ProductBO> productsList = product.getProductsList();
                    if (!(productsList instanceof Collection) || !((Collection) productsList).isEmpty()) {
                        Iterator<ProductBO> productIterator = productsList.iterator();
                        while (productIterator.hasNext()) {
                            // areEqual treats a null flag as not TRUE.
                            if (Intrinsics.areEqual(productIterator.next().getAvailableForSupport(), Boolean.TRUE)) {
                                anyAvailable = true;
                                break;
                            }
                        }
                    }
                    if (anyAvailable) {
                        availableProducts.add(product);
                    }
                }
                // Entries with profiles come after those without, in their input order.
                result.addAll(availableProducts);
            }
        }
        return result;
    }


    /**
     * Same flow as filterAvailableProducts, but with one support code and support profiles read
     * through initValDate and endValDate. A last step removes entries already on the support.
     */
    public static final List<IProductBO> filterProductsForSus(List<? extends IProductBO> list, String supportAllowedCode, List<? extends SusProfileBO> susProfiles, List<String> instanceProductCodes) {
        ArrayList<IProductBO> allowedProducts = new ArrayList<>();
        for (IProductBO product : list) {
            // Only this one code is tried; there is no any-of search as in
            // filterAvailableProducts.
            if (product.isTransportTicketProductsAllowed(supportAllowedCode)) {
                allowedProducts.add(product);
            }
        }
        Collection<IProductBO> productsWithoutProfiles = new ArrayList<>();
        for (IProductBO product : allowedProducts) {
            if (product.isProductWithoutProfiles()) {
                productsWithoutProfiles.add(product);
            }
        }
        List<IProductBO> result = new ArrayList<>();
        result.addAll(productsWithoutProfiles);
        // An empty susProfiles list skips profile matching, leaving only the entries without
        // profiles before the final step.
        if (!susProfiles.isEmpty()) {
            // A profile is valid once it has started and while its end date, if any, is still ahead
            ArrayList<SusProfileBO> validProfiles = new ArrayList<>();
            for (SusProfileBO susProfile : susProfiles) {
                // A profile is valid when initValDate is strictly before now and endValDate is
                // absent or strictly after now. A null initValDate is never valid.
                Date currentDate = new Date();
                Date initValDate = susProfile.getInitValDate();
                boolean started = initValDate != null ? initValDate.before(currentDate) : false;
                if (started) {
                    Date endValDate = susProfile.getEndValDate();
                    if (!(endValDate != null ? !endValDate.after(currentDate) : false)) {
                        validProfiles.add(susProfile);
                    }
                }
            }
            if (!validProfiles.isEmpty()) {
                ArrayList<IProductBO> productsWithProfiles = new ArrayList<>();
                for (IProductBO product : allowedProducts) {
                    if (product.isProductWithProfiles()) {
                        productsWithProfiles.add(product);
                    }
                }
                // A product is available only when every one of its profiles matches a valid support profile
                for (ProductBO productBO : flattenProducts(productsWithProfiles)) {
                    boolean allProfilesMatch = true;
                    Iterable<ProductProfileBO> productProfiles = productBO.getProductProfiles();
                    // An empty profile Collection leaves allProfilesMatch true, so such a
                    // ProductBO is offered.
                    if (!(productProfiles instanceof Collection) || !((Collection) productProfiles).isEmpty()) {
                        for (ProductProfileBO productProfile : productProfiles) {
                            boolean profileMatches = false;
                            for (SusProfileBO validProfile : validProfiles) {
                                Integer agencyId = productProfile.getAgencyId();
                                // agencyId and profileCode must both be non-null and equal;
                                // matching the agency alone is not enough.
                                if (agencyId != null && agencyId.equals(Integer.valueOf(validProfile.getAgencyId()))) {
                                    Integer profileCode = productProfile.getProfileCode();
                                    if (profileCode != null && profileCode.equals(Integer.valueOf(validProfile.getProfileCode()))) {
                                        profileMatches = true;
                                        break;
                                    }
                                }
                            }
                            if (!profileMatches) {
                                allProfilesMatch = false;
                                break;
                            }
                        }
                    }
                    // Flags written here are what the instance-code step and
                    // areAllProductsUnavailable read later.
                    productBO.setAvailableForSupport(Boolean.valueOf(allProfilesMatch));
                }
                Collection<IProductBO> availableProducts = new ArrayList<>();
                // An entry survives when any inner ProductBO is TRUE, so one matching inner
                // product keeps the whole entry.
                for (IProductBO product : productsWithProfiles) {
                    boolean anyAvailable = false;
                    Iterable<ProductBO> productsList = product.getProductsList();
                    if (!(productsList instanceof Collection) || !((Collection) productsList).isEmpty()) {
                        Iterator<ProductBO> productIterator = productsList.iterator();
                        while (productIterator.hasNext()) {
                            if (Intrinsics.areEqual(productIterator.next().getAvailableForSupport(), Boolean.TRUE)) {
                                anyAvailable = true;
                                break;
                            }
                        }
                    }
                    if (anyAvailable) {
                        availableProducts.add(product);
                    }
                }
                result.addAll(availableProducts);
            }
        }
        // This step runs over the whole result, entries without profiles included, and can only
        // turn flags to FALSE.
        if (!instanceProductCodes.isEmpty()) {
            // Products already present on the support are not available again
            for (ProductBO productBO : flattenProducts(result)) {
                // Example: an entry has inner codes X and Y, both TRUE. Instance codes [X] set X
                // to FALSE and keep the entry, while [X, Y] set both to FALSE and remove it.
                if (instanceProductCodes.contains(productBO.getProductCode())) {
                    productBO.setAvailableForSupport(Boolean.FALSE);
                }
            }
            // removeIf edits result in place. An entry goes only when every inner flag is exactly
            // FALSE, so an entry with any null or TRUE inner flag stays.
            result.removeIf(product -> areAllProductsUnavailable(product));
        }
        return result;
    }

    /**
     * Returns true when no inner ProductBO holds anything but FALSE. A null or TRUE flag returns
     * false at once, and an empty product list gives true.
     */
    private static final boolean areAllProductsUnavailable(IProductBO product) {
        Iterable<ProductBO> productsList = product.getProductsList();
        if (!(productsList instanceof Collection) || !((Collection) productsList).isEmpty()) {
            Iterator<ProductBO> productIterator = productsList.iterator();
            while (productIterator.hasNext()) {
                if (!Intrinsics.areEqual(productIterator.next().getAvailableForSupport(), Boolean.FALSE)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Like filterAvailableProducts, but with a single supportAllowedCode instead of a list of
     * codes. The profile checks and flag writes are the same, and no instance-code step follows.
     */
    public static final List<IProductBO> filterProductsByUser(List<? extends IProductBO> list, String supportAllowedCode, List<? extends UserProfileBO> userProfiles) {
        ArrayList<IProductBO> allowedProducts = new ArrayList<>();
        for (IProductBO product : list) {
            // An entry the support code does not allow is dropped before any profile check,
            // whatever its profiles.
            if (product.isTransportTicketProductsAllowed(supportAllowedCode)) {
                allowedProducts.add(product);
            }
        }
        Collection<IProductBO> productsWithoutProfiles = new ArrayList<>();
        for (IProductBO product : allowedProducts) {
            if (product.isProductWithoutProfiles()) {
                productsWithoutProfiles.add(product);
            }
        }
        List<IProductBO> result = new ArrayList<>();
        result.addAll(productsWithoutProfiles);
        // Empty userProfiles returns only the entries without profiles, in input order.
        if (!userProfiles.isEmpty()) {
            // A profile is valid once it has started and while its end date, if any, is still ahead
            ArrayList<UserProfileBO> validProfiles = new ArrayList<>();
            for (UserProfileBO userProfile : userProfiles) {
                // Each profile compares against its own new Date. A startValidity equal to now has
                // not yet started, since before is strict.
                Date currentDate = new Date();
                Date startValidity = userProfile.getStartValidity();
                boolean started = startValidity != null ? startValidity.before(currentDate) : false;
                if (started) {
                    Date endValidity = userProfile.getEndValidity();
                    if (!(endValidity != null ? !endValidity.after(currentDate) : false)) {
                        validProfiles.add(userProfile);
                    }
                }
            }
            // If every profile has expired or not yet started, entries with profiles are left out
            // and their flags are not touched.
            if (!validProfiles.isEmpty()) {
                ArrayList<IProductBO> productsWithProfiles = new ArrayList<>();
                for (IProductBO product : allowedProducts) {
                    if (product.isProductWithProfiles()) {
                        productsWithProfiles.add(product);
                    }
                }
                // A product is available only when every one of its profiles matches a valid user profile
                for (ProductBO productBO : flattenProducts(productsWithProfiles)) {
                    boolean allProfilesMatch = true;
                    Iterable<ProductProfileBO> productProfiles = productBO.getProductProfiles();
                    // The instanceof check skips only an empty Collection, which keeps
                    // allProfilesMatch true for a ProductBO without profiles.
                    if (!(productProfiles instanceof Collection) || !((Collection) productProfiles).isEmpty()) {
                        for (ProductProfileBO productProfile : productProfiles) {
                            boolean profileMatches = false;
                            for (UserProfileBO validProfile : validProfiles) {
                                Integer agencyId = productProfile.getAgencyId();
                                if (agencyId != null && agencyId.equals(Integer.valueOf(validProfile.getAgencyId()))) {
                                    Integer profileCode = productProfile.getProfileCode();
                                    if (profileCode != null && profileCode.equals(Integer.valueOf(validProfile.getProfileCode()))) {
                                        profileMatches = true;
                                        break;
                                    }
                                }
                            }
                            // One product profile without a matching valid user profile marks the
                            // ProductBO unavailable.
                            if (!profileMatches) {
                                allProfilesMatch = false;
                                break;
                            }
                        }
                    }
                    // This setter is the only record of which ProductBO matched; the next loop
                    // depends on it.
                    productBO.setAvailableForSupport(Boolean.valueOf(allProfilesMatch));
                }
                Collection<IProductBO> availableProducts = new ArrayList<>();
                for (IProductBO product : productsWithProfiles) {
                    boolean anyAvailable = false;
                    Iterable<ProductBO> productsList = product.getProductsList();
                    if (!(productsList instanceof Collection) || !((Collection) productsList).isEmpty()) {
                        Iterator<ProductBO> productIterator = productsList.iterator();
                        while (productIterator.hasNext()) {
                            // Only an exact TRUE counts, so a null flag does not make the entry
                            // available.
                            if (Intrinsics.areEqual(productIterator.next().getAvailableForSupport(), Boolean.TRUE)) {
                                anyAvailable = true;
                                break;
                            }
                        }
                    }
                    if (anyAvailable) {
                        availableProducts.add(product);
                    }
                }
                result.addAll(availableProducts);
            }
        }
        return result;
    }

    /**
     * Linear scan that returns the first entry whose getProductCode equals productCode, or null
     * when none does or the list is empty.
     */
    public static final IProductBO findProductByCode(List<? extends IProductBO> list, String productCode) {
        IProductBO found;
        Iterator<? extends IProductBO> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            // areEqual is null-safe, so a null productCode matches the first entry with a null
            // code.
            if (Intrinsics.areEqual(found.getProductCode(), productCode)) {
                break;
            }
        }
        return found;
    }
}
