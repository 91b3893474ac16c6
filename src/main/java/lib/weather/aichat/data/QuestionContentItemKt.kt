package lib.weather.aichat.data
