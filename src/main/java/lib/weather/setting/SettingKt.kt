package lib.weather.setting
