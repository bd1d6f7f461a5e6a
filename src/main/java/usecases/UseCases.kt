package usecases

// The splash and TV ViewModels name the use cases in this package.
typealias CountryUseCases = usecase.CountryUseCase
typealias SettingUseCases = usecase.SettingUseCase
