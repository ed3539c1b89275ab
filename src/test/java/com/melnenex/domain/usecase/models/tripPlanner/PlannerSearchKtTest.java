package com.melnenex.domain.usecase.models.tripPlanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;

/** The trip planner turns the operators a user bans into the search modes sent to the planner. */
public class PlannerSearchKtTest {

    @Test
    public void bannedOperatorsDropTheirModesAndKeepWalkOnce() {
        List<SearchModeBO> modes = PlannerSearchKt.getSearchMode(Arrays.asList(BannedOperatorsBO.BUS, BannedOperatorsBO.TRAM));

        assertEquals(EnumSet.of(SearchModeBO.SUBWAY, SearchModeBO.FUNICULAR, SearchModeBO.RAIL, SearchModeBO.WALK),
                EnumSet.copyOf(modes));
        assertEquals(1, Collections.frequency(modes, SearchModeBO.WALK));
        // Nothing banned: the planner searches every transit mode plus walking.
        assertEquals(Arrays.asList(SearchModeBO.TRANSIT, SearchModeBO.WALK),
                PlannerSearchKt.getSearchMode(Collections.<BannedOperatorsBO>emptyList()));
    }

    @Test
    public void allTransportIsBannedOnlyWhenEveryOperatorIsListed() {
        assertTrue(PlannerSearchKt.isAllTransportBannedOperators(Arrays.asList(
                BannedOperatorsBO.TRAM, BannedOperatorsBO.RODALIES, BannedOperatorsBO.BUS, BannedOperatorsBO.METRO)));
        assertFalse(PlannerSearchKt.isAllTransportBannedOperators(Arrays.asList(
                BannedOperatorsBO.TRAM, BannedOperatorsBO.BUS, BannedOperatorsBO.METRO)));
    }
}
