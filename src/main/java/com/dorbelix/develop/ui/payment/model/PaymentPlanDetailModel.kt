/*
 * Holds the display strings and QR-code drawable that a payment plan detail screen shows for one
 * member.
 */
package com.dorbelix.develop.ui.payment.model

import androidx.core.graphics.drawable.RoundedBitmapDrawable

data class PaymentPlanDetailModel(
    val memberName: String,
    val memberAvatarUrl: String,
    val planDisplayName: String,
    val amountDisplayName: String,
    val expiredDate: String,
    val qrCodeRoundedDrawable: RoundedBitmapDrawable
)
