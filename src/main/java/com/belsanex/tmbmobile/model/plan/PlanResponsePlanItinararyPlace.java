package com.belsanex.tmbmobile.model.plan;

public class PlanResponsePlanItinararyPlace {
}
