package app.landing.envelope

typealias LandingFragment = com.app.junkclean.scenes.main.landing.LandingFragment
