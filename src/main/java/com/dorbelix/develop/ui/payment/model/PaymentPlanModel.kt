/*
 * Holds the display strings and identifiers of a purchasable plan, built from a product plan API
 * response and passed between Android components as a Parcelable. fromResponse picks the CNY
 * price, turns the billing unit into a month count and derives a per-month price string.
 * writeToParcel and the private constructor must handle the five fields in the same order, and
 * CREATOR lets the framework rebuild instances.
 */
package com.dorbelix.develop.ui.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ProductPlanProductPlanPriceResponse
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ProductPlanProductPlanResponse
import com.dorbelix.accountkit.webapi.rest.model.DorbelixCommonModelEnumProductPlanBillingUnit

data class PaymentPlanModel(
    val planDisplayName: String,
    val amountDisplayName: String,
    val pricePerMonthDisplayName: String,
    val productPlanPriceId: Int,
    val planDurationMonth: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; readString()!! throws if a
     * null string is read.
     */
    private constructor(parcel: Parcel) : this(
        planDisplayName = parcel.readString()!!,
        amountDisplayName = parcel.readString()!!,
        pricePerMonthDisplayName = parcel.readString()!!,
        productPlanPriceId = parcel.readInt(),
        planDurationMonth = parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planDisplayName)
        parcel.writeString(amountDisplayName)
        parcel.writeString(pricePerMonthDisplayName)
        parcel.writeInt(productPlanPriceId)
        parcel.writeInt(planDurationMonth)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPlanModel> = object : Parcelable.Creator<PaymentPlanModel> {
            override fun createFromParcel(parcel: Parcel): PaymentPlanModel {
                return PaymentPlanModel(parcel)
            }

            override fun newArray(size: Int): Array<PaymentPlanModel?> {
                return arrayOfNulls(size)
            }
        }

        fun fromResponse(response: DorbelixApiResponseV10ProductPlanProductPlanResponse): PaymentPlanModel {
            // first throws NoSuchElementException when no price has currency code CNY; prices in
            // other currencies are ignored.
            val planPriceResponse: DorbelixApiResponseV10ProductPlanProductPlanPriceResponse =
                response.productPlanPrices.first { it.currency.code == "CNY" }
            val displayCode: String = planPriceResponse.currency.displayCode
            val symbol: String = planPriceResponse.currency.symbol
            val amount: Double = planPriceResponse.amount
            // A missing billing unit matches no branch and throws NoWhenBranchMatchedException
            val months: Int? = when (response.billingUnit) {
                // A yearly plan with quantity 2 gives 24 months; weekly and daily plans map to 0,
                // which marks them as having no monthly average.
                DorbelixCommonModelEnumProductPlanBillingUnit.YEARLY -> 12 * response.quantityPerBillingUnit
                DorbelixCommonModelEnumProductPlanBillingUnit.MONTHLY -> response.quantityPerBillingUnit
                DorbelixCommonModelEnumProductPlanBillingUnit.WEEKLY -> 0
                DorbelixCommonModelEnumProductPlanBillingUnit.DAILY -> 0
            }
            val avgPerMonth: Double = when (months) {
                0 -> 0.0
                else -> (amount / months!!)
            }
            // decimalLength sets the digit count: amount 120.0 over 12 months with decimalLength 2
            // gives "10.00"; String.format uses the default locale, so the decimal separator can
            // differ.
            val formattedAvg = String.format(
                "%.${planPriceResponse.currency.decimalLength}f",
                avgPerMonth
            )
            // amountDisplayName appends the Double's toString, so 120.0 shows as "120.0" whatever
            // decimalLength is.
            return PaymentPlanModel(
                planDisplayName = response.interval,
                amountDisplayName = "$displayCode$symbol$amount",
                pricePerMonthDisplayName = if (months == 0) "" else "$symbol $formattedAvg",
                productPlanPriceId = planPriceResponse.productPlanPriceId,
                planDurationMonth = months!!
            )
        }
    }
}
