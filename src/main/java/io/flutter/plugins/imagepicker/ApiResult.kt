package io.flutter.plugins.imagepicker

/** The result of one call: fills `replyList` and sends it as the reply. */
class ApiResult(private val replyList: ArrayList<Any?>, private val reply: s3.a_2) {
    fun success(result: Any?) {
        replyList.add(0, result)
        reply.f(replyList)
    }

    fun error(error: Messages.PickerError) {
        replyList.addAll(listOf(error.code, error.message, null))
        reply.f(replyList)
    }
}
