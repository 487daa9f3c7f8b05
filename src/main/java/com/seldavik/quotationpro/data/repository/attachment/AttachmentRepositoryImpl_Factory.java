/*
 * Builds AttachmentRepositoryImpl instances for Dagger from three providers: an attachment
 * service, a cache manager and an attachment DAO. create only stores the providers and resolves
 * nothing. get resolves all three when it is called, in the order service, cache, DAO, and hands
 * them to newInstance, which calls the repository constructor directly.
 */
package com.seldavik.quotationpro.data.repository.attachment;

import com.seldavik.quotationpro.data.datastore.CacheManager;
import com.seldavik.quotationpro.data.local.dao.attachment.AttachmentDao;
import com.seldavik.quotationpro.data.remote.attachment.AttachmentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentRepositoryImpl_Factory implements Factory<AttachmentRepositoryImpl> {
  private final Provider<AttachmentService> apiServiceProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<AttachmentDao> attachmentDaoProvider;

  public AttachmentRepositoryImpl_Factory(Provider<AttachmentService> apiServiceProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<AttachmentDao> attachmentDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.attachmentDaoProvider = attachmentDaoProvider;
  }

  @Override
  public AttachmentRepositoryImpl get() {
    // Each call constructs a new repository; whether the three dependencies are shared between
    // calls depends only on what the providers return.
    return newInstance(apiServiceProvider.get(), cacheManagerProvider.get(), attachmentDaoProvider.get());
  }

  public static AttachmentRepositoryImpl_Factory create(
      Provider<AttachmentService> apiServiceProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<AttachmentDao> attachmentDaoProvider) {
    return new AttachmentRepositoryImpl_Factory(apiServiceProvider, cacheManagerProvider, attachmentDaoProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository without going
   * through providers.
   */
  public static AttachmentRepositoryImpl newInstance(AttachmentService apiService,
      CacheManager cacheManager, AttachmentDao attachmentDao) {
    return new AttachmentRepositoryImpl(apiService, cacheManager, attachmentDao);
  }
}
