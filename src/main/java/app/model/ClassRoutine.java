package app.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The periods by day name, in the order the server sends the days.
 */
public class ClassRoutine extends LinkedHashMap<String, ArrayList<WeekDay>> {
}
