/*
 * Fills SubscribeFragment's memberAgreementUrl field. injectMembers pulls a String from the stored
 * provider on every call and hands it to the static setter, which other code may also call
 * directly with a value it already holds.
 */
package com.belvinex.shared.subscribe;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscribeFragment_MembersInjector implements MembersInjector<SubscribeFragment> {
  private final Provider<String> memberAgreementUrlProvider;

  public SubscribeFragment_MembersInjector(Provider<String> memberAgreementUrlProvider) {
    this.memberAgreementUrlProvider = memberAgreementUrlProvider;
  }

  public static MembersInjector<SubscribeFragment> create(
      Provider<String> memberAgreementUrlProvider) {
    return new SubscribeFragment_MembersInjector(memberAgreementUrlProvider);
  }

  @Override
  public void injectMembers(SubscribeFragment instance) {
    injectMemberAgreementUrl(instance, memberAgreementUrlProvider.get());
  }

  public static void injectMemberAgreementUrl(SubscribeFragment instance,
      String memberAgreementUrl) {
    // Assigns the field directly, so SubscribeFragment must keep memberAgreementUrl non-private
    // and visible within this package.
    instance.memberAgreementUrl = memberAgreementUrl;
  }
}
