/*
 * Three singleton flow cases; only beginnerGuide makes MembershipCodeViewModel show the skip
 * button.
 */
package com.dorbelix.develop.ui.common

sealed class MembershipFlowCase {
    object beginnerGuide: MembershipFlowCase()
    object account: MembershipFlowCase()
    object training: MembershipFlowCase()
}
