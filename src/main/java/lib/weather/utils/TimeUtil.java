package lib.weather.utils;

/**
 * Declares no members and holds no state.
 */
public class TimeUtil
{
}
