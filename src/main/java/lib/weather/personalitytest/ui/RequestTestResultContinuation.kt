package lib.weather.personalitytest.ui
