package lib.weather.utils
