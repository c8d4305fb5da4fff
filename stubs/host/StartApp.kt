// Stands in for the device: starts the app's launcher activity under Robolectric, as a phone would, with
// the API stand-in running, taps what `noteelf.clicks` names (`@restart` starts the app again, as a
// user reopening it) and prints what each screen shows. Like any installed app, the app's package carries a
// signing certificate: the device's own, stubs/host/device_cert.pem, not the app's.
package stubs.host

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.api.ApiStubServer
import java.io.File
import java.security.cert.CertificateFactory

@RunWith(RobolectricTestRunner::class)
class StartApp {

    private var controller: ActivityController<out Activity>? = null

    @Test
    fun start() {
        ApiStubServer.ensureStarted()
        val context = RuntimeEnvironment.getApplication()
        val certificate = File("stubs/host/device_cert.pem").inputStream()
            .use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures =
            arrayOf(Signature(certificate.encoded))
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName).addCategory(Intent.CATEGORY_LAUNCHER)
        val launcher = context.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        val start = Intent(launch).setClassName(context, launcher)
        open(start)
        show()
        System.getProperty("noteelf.clicks").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { word ->
                if (word == "@restart") {
                    println(">>> start the app again")
                    controller?.pause()?.stop()?.destroy()
                    ShadowDialog.getShownDialogs().forEach { it.dismiss() }
                    open(start)
                    show()
                    return@forEach
                }
                println(">>> tap \"$word\"")
                val view = roots().firstNotNullOfOrNull { find(it, word) }
                if (view == null) println("(nothing shows \"$word\")") else view.performClick()
                show()
            }
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(cls, intent).setup()
    }

    /** Lets the app's background work and main thread run until the screen settles, following started activities. */
    private fun settle() {
        // At most 40 rounds of about 100 ms each, so roughly 4 s in all. Work still running after
        // that is not waited for, and activities of other packages are never opened.
        repeat(40) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
            val activity = controller?.get() ?: return
            shadowOf(activity).nextStartedActivity?.let { next ->
                if (next.component != null && next.component!!.packageName == activity.packageName) {
                    if (activity.isFinishing) controller?.pause()?.stop()?.destroy()
                    open(next)
                }
            }
        }
        ShadowLooper.idleMainLooper()
    }

    private fun roots(): List<View> {
        val activity = controller?.get()
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        // Showing dialogs come first, the last one shown first, so a tap reaches a dialog before
        // the activity behind it.
        return dialogs.reversed() + listOfNotNull(activity?.window?.decorView)
    }

    private fun show() {
        settle()
        val activity = controller?.get()
        println("=== ${activity?.javaClass?.simpleName}${if (activity?.isFinishing == true) " (finished)" else ""}")
        roots().forEach { root -> texts(root).forEach { println("  $it") } }
    }

    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        if (view is EditText) return listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        if (view is TextView && view.text.isNotBlank()) return listOf(view.text.toString())
        return emptyList()
    }

    private fun find(view: View, word: String): View? {
        if (!view.isShown) return null
        // A match ignores case but must be the whole text or content description. Hidden views and
        // their children are skipped.
        if (view is TextView && view.text.toString().equals(word, ignoreCase = true)) return view
        if (view.contentDescription?.toString().equals(word, ignoreCase = true)) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it), word)?.let { v -> return v } }
        return null
    }
}
