package io.flutter.plugins.imagepicker

/** The result of one call: fills `d` and sends it as the reply. */
class p_2(private val d: ArrayList<Any?>, private val e: s3.a_2) {
    fun a(result: Any?) {
        d.add(0, result)
        e.f(d)
    }

    fun b(error: m_2.d_2) {
        d.addAll(listOf(error.a, error.b, null))
        e.f(d)
    }
}
