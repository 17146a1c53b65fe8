// Runnable example (see README "## Example"): drives three jobs through the library's real classes
// and the stand-ins on a plain JVM, and prints what they give.
// Arguments (optional): EC byte count, then the data bytes, e.g. "10 32 91 11 120".
import com.google.android.exoplayer2.A0_2
import com.google.android.exoplayer2.S_2
import com.google.android.exoplayer2.t_2
import com.google.android.exoplayer2.z0_2
import delegates.DelegateHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import reedsolomon.GenericGF

fun main(args: Array<String>) {
    // 1. Reed-Solomon: the EC bytes are written into the tail of `received`.
    val ecCount = args.firstOrNull()?.toInt() ?: 10
    val data = if (args.size > 1) args.drop(1).map { it.toInt() }
        else listOf(32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17)
    val received = (data + List(ecCount) { 0 }).toIntArray()
    DelegateHolder(GenericGF(0x011D, 256, 0)).generateErrorBytes(ecCount, received)
    println("Reed-Solomon data ${data.joinToString(",")}")
    println("  $ecCount EC bytes: ${received.takeLast(ecCount).joinToString(",")}")

    // 2. Library metadata: arch id byte, 2-byte count, then per name a 2-byte length and its bytes.
    val bytes = ByteArrayOutputStream()
    DataOutputStream(bytes).apply {
        writeByte(1)
        val names = listOf("libfoo.so", "libbar.so")
        writeShort(names.size)
        names.forEach { writeShort(it.length); writeBytes(it) }
    }
    val meta = DelegateHolder.read(ByteArrayInputStream(bytes.toByteArray()))
    println("Library metadata: ABI ${meta.delegate}, libraries ${meta.extra}")

    // 3. Skips on an ExoPlayer2 player holding three items (repeat off).
    val player = t_2().apply { timeline = A0_2(List(3) { z0_2(S_2("item$it")) }) }
    print("Player with 3 items, at index ${player.U()}:")
    for (next in listOf(true, true, true, false, false, false)) {
        if (next) player.skipToNext() else player.skipToPrevious()
        print(" ${if (next) "next" else "previous"} -> ${player.U()}")
    }
    println()
}
