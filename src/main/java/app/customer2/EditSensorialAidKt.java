/*
 * Extension helpers that edit, in place, the sensorial aid list held by an additional-info edit
 * request. Adding appends a value only when the list lacks it, so the list holds no duplicates,
 * and removing drops every entry equal to the given value.
 */
package app.customer2;

import com.melnenex.domain.usecase.models.dalbevan.customer.UserEditAdditionalInfoRequestBO;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class EditSensorialAidKt {
    public static final void addSensorialAidType(@NotNull UserEditAdditionalInfoRequestBO userEditAdditionalInfoRequestBO, @NotNull String newSensorialAidType) {
        Intrinsics.checkNotNullParameter(userEditAdditionalInfoRequestBO, "<this>");
        Intrinsics.checkNotNullParameter(newSensorialAidType, "newSensorialAidType");

        // The list is used with no null check, unlike the registration helpers, so
        // getSensorialAidType must return a non-null mutable list here.
        if (!userEditAdditionalInfoRequestBO.getSensorialAidType().contains(newSensorialAidType)) {
            userEditAdditionalInfoRequestBO.getSensorialAidType().add(newSensorialAidType);
        }
    }

    public static final void removeSensorialAidType(@NotNull UserEditAdditionalInfoRequestBO userEditAdditionalInfoRequestBO, @NotNull String removedSensorialAidType) {
        Intrinsics.checkNotNullParameter(userEditAdditionalInfoRequestBO, "<this>");
        Intrinsics.checkNotNullParameter(removedSensorialAidType, "removedSensorialAidType");

        userEditAdditionalInfoRequestBO.getSensorialAidType().removeIf(sensorialAidType -> {
            return Intrinsics.areEqual(sensorialAidType, removedSensorialAidType);
        });
    }
}
