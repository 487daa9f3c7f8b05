/*
 * Builds ProfileViewModel instances for Dagger, either by pulling a ProfileRepository and a
 * SessionManager from the two stored providers on each get call, or from arguments passed to
 * newInstance.
 */
package com.seldavik.quotationpro.ui.profile;

import com.seldavik.quotationpro.data.repository.profile.ProfileRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call asks both providers anew, so whether instances are shared depends on how those
    // providers are scoped; the repository is fetched before the session manager.
    return newInstance(profileRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider, sessionManagerProvider);
  }

  // Skips the providers, for callers already holding both dependencies.
  public static ProfileViewModel newInstance(ProfileRepository profileRepository,
      SessionManager sessionManager) {
    return new ProfileViewModel(profileRepository, sessionManager);
  }
}
