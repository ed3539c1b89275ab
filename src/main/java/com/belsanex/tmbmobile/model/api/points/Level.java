package com.belsanex.tmbmobile.model.api.points;

public class Level {
}
