/*
 * Robolectric tests for MainActivity and SplashActivity. Each test gets a freshly set-up
 * MainActivity, moves its seek bars, radio groups, switch and tappable layout, and then reads back
 * the text views a, b, c and arti. Numbers are entered through show, which joins those four texts
 * with "|" so that one string assertion covers a whole phrase. The splash timing is checked by
 * advancing the main looper's clock.
 */
package adad.madud.tsani;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/**
	 * JUnit creates a new instance for every test method, so each test starts from an activity
	 * that is newly created, started and resumed.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity main = controller.get();
	
	private TextView text(int _id) {
		return main.findViewById(_id);
	}
	
	/**
	 * Splits a two-digit number across the bars, so 21 sets seekbar1 to 2 and seekbar2 to 1.
	 */
	private String show(int _n) {
		((SeekBar) main.findViewById(R.id.seekbar1)).setProgress(_n / 10);
		((SeekBar) main.findViewById(R.id.seekbar2)).setProgress(_n % 10);
		return text(R.id.a).getText() + "|" + text(R.id.b).getText() + "|" + text(R.id.c).getText() + "|" + text(R.id.arti).getText();
	}
	
	/**
	 * Clicks the second child of the group. The tests use it on jenis and jenis2 to leave the
	 * starting selection.
	 */
	private void choose(int _group) {
		((RadioGroup) main.findViewById(_group)).getChildAt(1).performClick();
	}
	
	@Test
	public void startsSplashWithDefaults() {
		assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(((CompoundButton) main.findViewById(R.id.laki)).isChecked());
		assertTrue(((CompoundButton) main.findViewById(R.id.asli)).isChecked());
		assertEquals(View.GONE, text(R.id.arti).getVisibility());
		// Runs the remaining lifecycle calls, so the test fails if any of them throws.
		controller.pause().resume().destroy();
	}
	
	@Test
	public void splashClosesAfterItsDelay() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(splash.isFinishing());
	}
	
	@Test
	public void slidersAndSwitchShowNumber() {
		assertEquals("واحد|وعشرون|طالبا|dua puluh satu siswa", show(21));
		assertEquals("21", text(R.id.puluhan).getText() + "" + text(R.id.satuan).getText());
		((CompoundButton) main.findViewById(R.id.switch1)).setChecked(true);
		// Turning on switch1 changes the shown digits from Latin to Arabic-Indic.
		assertEquals("٢١", text(R.id.puluhan).getText() + "" + text(R.id.satuan).getText());
	}
	
	@Test
	public void genderAndKindChangePhraseAndColours() {
		choose(R.id.jenis);
		choose(R.id.jenis2);
		assertEquals("الطالبة|الحادية|والعشرون|siswi kedua puluh satu", show(21));
		assertEquals(0xFF558B2F, text(R.id.b).getCurrentTextColor());
	}
	
	@Test
	public void tapTogglesMeaning() {
		main.findViewById(R.id.linear26).performClick();
		assertEquals(View.VISIBLE, text(R.id.arti).getVisibility());
		main.findViewById(R.id.linear26).performClick();
		assertEquals(View.GONE, text(R.id.arti).getVisibility());
	}
	
	@Test
	public void cardinalRules() {
		// The empty slots show that each rule fills a, b and c differently. For 1 the noun is in a
		// and the number in c, while for 2 only c holds the dual noun.
		assertEquals("طالب||واحد|satu siswa", show(1));
		assertEquals("||طالبان|dua siswa", show(2));
		assertEquals("عشرة||طلاب|sepuluh siswa", show(10));
		assertEquals("أحد|عشر|طالبا|sebelas siswa", show(11));
		assertEquals("|عشرون|طالبا|dua puluh siswa", show(20));
		choose(R.id.jenis);
		assertEquals("ثلاث||طالبات|tiga siswi", show(3));
		assertEquals("اثنتا|عشرة|طالبة|dua belas siswi", show(12));
	}
	
	@Test
	public void ordinalRules() {
		choose(R.id.jenis2);
		// Zero fills only c and drops the noun.
		assertEquals("||صفر|nol", show(0));
		assertEquals("الطالب|الأول||siswa kesatu", show(1));
		assertEquals("الطالب|العاشر||siswa kesepuluh", show(10));
		assertEquals("الطالب|الحادي|عشر|siswa kesebelas", show(11));
		assertEquals("الطالب||الثلاثون|siswa ketiga puluh", show(30));
		choose(R.id.jenis);
		assertEquals("الطالبة|الأولى||siswi kesatu", show(1));
		assertEquals("الطالبة|الثالثة|عشرة|siswi ketiga belas", show(13));
	}
}
