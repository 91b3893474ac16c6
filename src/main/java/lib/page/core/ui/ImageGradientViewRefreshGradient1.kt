package lib.page.core.ui
