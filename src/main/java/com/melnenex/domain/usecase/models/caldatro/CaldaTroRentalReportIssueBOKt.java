/*
 * Filters issue details by their preselected flag and by main category, either "rentals" or
 * "bikes". The category helpers first narrow the list with getRentalCategories or
 * getBikeCategories and then filter that copy, so each returns a new ArrayList and leaves its
 * input untouched. Preselected checks compare the flag with Boolean.TRUE or Boolean.FALSE by
 * equality, so a null flag counts as neither.
 */
package com.melnenex.domain.usecase.models.caldatro;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CaldaTroRentalReportIssueBOKt {

    /**
     * Reads the report's problems and stops at the first preselected one; an empty problem list
     * gives false.
     */
    public static final boolean thereArePreselected(CaldaTroRentalReportIssueBO bo) {
        for (CaldaTroRentalReportIssueDetailBO problem : bo.getProblems()) {
            if (Objects.equals(problem.getPreselected(), Boolean.TRUE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns only the first preselected detail in list order, or null when there is none.
     */
    public static final CaldaTroRentalReportIssueDetailBO getPreselected(List<CaldaTroRentalReportIssueDetailBO> list) {
        for (CaldaTroRentalReportIssueDetailBO detail : list) {
            if (Objects.equals(detail.getPreselected(), Boolean.TRUE)) {
                return detail;
            }
        }
        return null;
    }

    public static final List<CaldaTroRentalReportIssueDetailBO> getRentalCategoriesPreselected(List<CaldaTroRentalReportIssueDetailBO> list) {
        List<CaldaTroRentalReportIssueDetailBO> result = new ArrayList<>();
        for (CaldaTroRentalReportIssueDetailBO detail : getRentalCategories(list)) {
            if (Objects.equals(detail.getPreselected(), Boolean.TRUE)) {
                result.add(detail);
            }
        }
        return result;
    }

    public static final List<CaldaTroRentalReportIssueDetailBO> getRentalCategories(List<CaldaTroRentalReportIssueDetailBO> list) {
        List<CaldaTroRentalReportIssueDetailBO> result = new ArrayList<>();
        for (CaldaTroRentalReportIssueDetailBO detail : list) {
            // Objects.equals means a null main category simply never matches.
            if (Objects.equals(detail.getCategoryMain(), "rentals")) {
                result.add(detail);
            }
        }
        return result;
    }

    public static final List<CaldaTroRentalReportIssueDetailBO> getRentalSubcategories(List<CaldaTroRentalReportIssueDetailBO> list,
            String category) {
        List<CaldaTroRentalReportIssueDetailBO> result = new ArrayList<>();
        for (CaldaTroRentalReportIssueDetailBO detail : getRentalCategories(list)) {
            // Keeps only entries explicitly marked not preselected, so a null flag is dropped here
            // as well as from the preselected lists; e.g. with flags TRUE, FALSE and null in
            // category "x", only the FALSE entry is returned.
            if (Objects.equals(detail.getCategorySub(), category)
                    && Objects.equals(detail.getPreselected(), Boolean.FALSE)) {
                result.add(detail);
            }
        }
        return result;
    }

    /**
     * Same filter as getRentalCategoriesPreselected but over bikes; unlike getPreselected, it
     * collects every match.
     */
    public static final List<CaldaTroRentalReportIssueDetailBO> getBikeCategoriesPreselected(List<CaldaTroRentalReportIssueDetailBO> list) {
        List<CaldaTroRentalReportIssueDetailBO> result = new ArrayList<>();
        for (CaldaTroRentalReportIssueDetailBO detail : getBikeCategories(list)) {
            if (Objects.equals(detail.getPreselected(), Boolean.TRUE)) {
                result.add(detail);
            }
        }
        return result;
    }

    public static final List<CaldaTroRentalReportIssueDetailBO> getBikeCategories(List<CaldaTroRentalReportIssueDetailBO> list) {
        List<CaldaTroRentalReportIssueDetailBO> result = new ArrayList<>();
        for (CaldaTroRentalReportIssueDetailBO detail : list) {
            if (Objects.equals(detail.getCategoryMain(), "bikes")) {
                result.add(detail);
            }
        }
        return result;
    }

    /**
     * Mirrors getRentalSubcategories over the "bikes" main category.
     */
    public static final List<CaldaTroRentalReportIssueDetailBO> getBikeSubcategories(List<CaldaTroRentalReportIssueDetailBO> list,
            String category) {
        List<CaldaTroRentalReportIssueDetailBO> result = new ArrayList<>();
        for (CaldaTroRentalReportIssueDetailBO detail : getBikeCategories(list)) {
            if (Objects.equals(detail.getCategorySub(), category)
                    && Objects.equals(detail.getPreselected(), Boolean.FALSE)) {
                result.add(detail);
            }
        }
        return result;
    }
}
