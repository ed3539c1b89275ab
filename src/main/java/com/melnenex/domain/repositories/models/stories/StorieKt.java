package com.melnenex.domain.repositories.models.stories;

import c20.o_2;

import java.util.Date;

import t10.p_2;

public final class StorieKt {
    public static final boolean hasInfoOK(StorieDTO storieDTO) {
        p_2.j(storieDTO, "<this>");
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
        // o_2.g0, and it has not expired.
        if (image != null && !o_2.g0(image)) {
            String title = storieDTO.getTitle();
            if (title != null && !o_2.g0(title)) {
                String urlLink = storieDTO.getUrlLink();
                if (urlLink != null && !o_2.g0(urlLink) && isDespubOk) {
                    return true;
                }
            }
        }
        return false;
    }
}
