package com.melnenex.domain.repositories.models.stories;

import kotlin.text.StringsKt;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class StorieKt {
    public static final boolean hasInfoOK(StorieDTO storieDTO) {
        Intrinsics.checkNotNullParameter(storieDTO, "<this>");
        // Taken once per call, so the expiry test uses the moment of the check. A date equal to
        // now counts as expired because after() is strict.
        Date date = new Date();
        // A story without unpublish date is always valid; otherwise it must not have expired yet
        boolean isDespubOk = true;
        if (storieDTO.getDespubDate() != null) {
            Date despubDate = storieDTO.getDespubDate();
            isDespubOk = despubDate != null && despubDate.after(date);
        }
        String image = storieDTO.getImage();
        // A story is usable only when image, title and link are all non-null, none is rejected by
        // StringsKt.g0, and it has not expired.
        if (image != null && !StringsKt.isBlank(image)) {
            String title = storieDTO.getTitle();
            if (title != null && !StringsKt.isBlank(title)) {
                String urlLink = storieDTO.getUrlLink();
                if (urlLink != null && !StringsKt.isBlank(urlLink) && isDespubOk) {
                    return true;
                }
            }
        }
        return false;
    }
}
