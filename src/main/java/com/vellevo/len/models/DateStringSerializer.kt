package com.vellevo.len.models

import com.vellevo.len.database.DateSerializer
import kotlinx.serialization.KSerializer
import java.util.Date

/**
 * DateSerializer as a Kotlin object: the serialization plugin takes only a Kotlin class in
 * @Serializable(with = ...). A Date is stored as its epoch milliseconds in decimal text.
 */
object DateStringSerializer : KSerializer<Date> by DateSerializer.INSTANCE
