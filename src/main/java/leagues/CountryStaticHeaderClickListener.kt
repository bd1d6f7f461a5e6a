package leagues

// The static country row opens and closes the same way as the checkable one.
typealias CountryStaticHeaderClickListener = CountryHeaderClickListener
