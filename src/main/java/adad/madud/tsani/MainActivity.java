/*
 * Shows a count from 0 to 99 as Arabic words for that many students, or as an ordinal student
 * phrase when asli is unchecked, along with an Indonesian reading. The count is picked with a tens
 * seekbar and a units seekbar. _database fills a 100-entry table of word parts for the current
 * gender and mode, and _tampil renders the digits and the entry at index 10 * tens + units.
 * Checked-change events on switch1, laki and asli rebuild the table and then render, while seekbar
 * moves only render, so the table must be filled before a seekbar event reaches _tampil. An AdView
 * banner is loaded at start and follows the activity's pause, resume and destroy.
 */
package adad.madud.tsani;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MainActivity extends Activity {
	
	/**
	 * Reused only to launch SplashActivity from initializeLogic.
	 */
	private Intent i = new Intent();
	
	
	private LinearLayout jenis;
	private RadioButton laki;
	private Switch switch1;
	private LinearLayout jenis2;
	private RadioButton asli;
	private LinearLayout linear23;
	private TextView a;
	private TextView b;
	private TextView c;
	private LinearLayout linear26;
	private TextView arti;
	private TextView puluhan;
	private TextView satuan;
	private SeekBar seekbar1;
	private SeekBar seekbar2;
	private AdView adview1;
	
	/**
	 * Index into database, recomputed from the seekbars on every render.
	 */
	private double number = 0;
	/**
	 * One map per count 0–99, keyed "a", "b" and "c" for the Arabic parts and "d" for the
	 * Indonesian text.
	 */
	private ArrayList<HashMap<String, Object>> database = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		jenis = findViewById(R.id.jenis);
		laki = findViewById(R.id.laki);
		switch1 = findViewById(R.id.switch1);
		jenis2 = findViewById(R.id.jenis2);
		asli = findViewById(R.id.asli);
		linear23 = findViewById(R.id.linear23);
		a = findViewById(R.id.a);
		b = findViewById(R.id.b);
		c = findViewById(R.id.c);
		linear26 = findViewById(R.id.linear26);
		arti = findViewById(R.id.arti);
		puluhan = findViewById(R.id.puluhan);
		satuan = findViewById(R.id.satuan);
		seekbar1 = findViewById(R.id.seekbar1);
		seekbar2 = findViewById(R.id.seekbar2);
		adview1 = findViewById(R.id.adview1);
		
		// Shared by both seekbars: any progress change re-renders from the existing table without
		// rebuilding it.
		SeekBar.OnSeekBarChangeListener _geser = new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				_tampil();
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param2) {
			}
		};
		seekbar1.setOnSeekBarChangeListener(_geser);
		seekbar2.setOnSeekBarChangeListener(_geser);
		
		// Shared by the switch and both radios, because each affects either the table contents
		// (gender, mode) or the digit style, so all of them rebuild and then render.
		CompoundButton.OnCheckedChangeListener _pilih = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				_database();
				_tampil();
			}
		};
		switch1.setOnCheckedChangeListener(_pilih);
		laki.setOnCheckedChangeListener(_pilih);
		asli.setOnCheckedChangeListener(_pilih);
		
		// Tapping this row toggles arti, which initializeLogic hides at start.
		linear26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				arti.setVisibility(arti.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
			}
		});
	}
	
	private void initializeLogic() {
		// Starts SplashActivity on top of this activity at each launch, while this activity keeps
		// setting up underneath.
		i.setClass(getApplicationContext(), SplashActivity.class);
		startActivity(i);
		
		seekbar1.getProgressDrawable().setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
		seekbar1.getThumb().setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
		// Each anonymous GradientDrawable subclass only adds getIns, which sets corner radius,
		// stroke width and colour, and fill colour, then returns itself. Stroke width 0 here means
		// no visible border.
		puluhan.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0, 0xFF3F51B5));
		satuan.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0, 0xFF8bc34a));
		linear23.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xFF8bc34a));
		linear26.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xFF8bc34a));
		jenis.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0, 0xFFF5F5F5));
		jenis2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0, 0xFFF5F5F5));
		arti.setVisibility(View.GONE);
		// setChecked fires _pilih only when the state actually changes, and that call is what
		// first fills database and renders. If these radios were already checked, no first render
		// would happen here.
		asli.setChecked(true);
		laki.setChecked(true);
		adview1.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null checks cover a call that comes before initialize has assigned adview1.
		if (adview1 != null) {adview1.destroy();} 
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (adview1 != null) {adview1.pause();} 
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adview1 != null) {adview1.resume();} 
	}
	
	public void _rumus() {
		// the tens and units seekbar digits form the index into the database
		number = Double.parseDouble(String.valueOf(seekbar1.getProgress()).concat(String.valueOf(seekbar2.getProgress())));
		a.setText(database.get((int)number).get("a").toString());
		b.setText(database.get((int)number).get("b").toString());
		c.setText(database.get((int)number).get("c").toString());
		arti.setText(database.get((int)number).get("d").toString());
		// For counts 0 and 1, c holds the zero word or the number word. From 2 up, c holds the
		// noun, so the colours of a and c swap at that point.
		if (number < 2) {
			a.setTextColor(0xFF424242);
			b.setTextColor(0xFF303F9F);
			c.setTextColor(0xFF558B2F);
		}
		else {
			a.setTextColor(0xFF558B2F);
			b.setTextColor(0xFF303F9F);
			c.setTextColor(0xFF424242);
		}
	}
	
	
	/**
	 * With switch1 checked, progress 0–9 maps to the matching Arabic-Indic digit character. A
	 * progress outside that range leaves the previous text in place. Unchecked, the Western
	 * decimal form is shown.
	 */
	public void _arab() {
		if (switch1.isChecked()) {
			
			if (seekbar1.getProgress() == 0) {
				puluhan.setText("٠");
			}
			if (seekbar1.getProgress() == 1) {
				puluhan.setText("١");
			}
			if (seekbar1.getProgress() == 2) {
				puluhan.setText("٢");
			}
			if (seekbar1.getProgress() == 3) {
				puluhan.setText("٣");
			}
			if (seekbar1.getProgress() == 4) {
				puluhan.setText("٤");
			}
			if (seekbar1.getProgress() == 5) {
				puluhan.setText("٥");
			}
			if (seekbar1.getProgress() == 6) {
				puluhan.setText("٦");
			}
			if (seekbar1.getProgress() == 7) {
				puluhan.setText("٧");
			}
			if (seekbar1.getProgress() == 8) {
				puluhan.setText("٨");
			}
			if (seekbar1.getProgress() == 9) {
				puluhan.setText("٩");
			}
		}
		else {
			puluhan.setText(String.valueOf(seekbar1.getProgress()));
		}
	}
	
	
	/**
	 * Same mapping as _arab, applied to the units seekbar and the satuan view.
	 */
	public void _arab2() {
		if (switch1.isChecked()) {
			
			if (seekbar2.getProgress() == 0) {
				satuan.setText("٠");
			}
			if (seekbar2.getProgress() == 1) {
				satuan.setText("١");
			}
			if (seekbar2.getProgress() == 2) {
				satuan.setText("٢");
			}
			if (seekbar2.getProgress() == 3) {
				satuan.setText("٣");
			}
			if (seekbar2.getProgress() == 4) {
				satuan.setText("٤");
			}
			if (seekbar2.getProgress() == 5) {
				satuan.setText("٥");
			}
			if (seekbar2.getProgress() == 6) {
				satuan.setText("٦");
			}
			if (seekbar2.getProgress() == 7) {
				satuan.setText("٧");
			}
			if (seekbar2.getProgress() == 8) {
				satuan.setText("٨");
			}
			if (seekbar2.getProgress() == 9) {
				satuan.setText("٩");
			}
		}
		else {
			satuan.setText(String.valueOf(seekbar2.getProgress()));
		}
	}
	
	
	/**
	 * Used in ordinal mode: the same index rule as _rumus, but with one fixed colour scheme for
	 * every entry.
	 */
	public void _rumus2() {
		number = Double.parseDouble(String.valueOf(seekbar1.getProgress()).concat(String.valueOf(seekbar2.getProgress())));
		a.setTextColor(0xFF424242);
		b.setTextColor(0xFF558B2F);
		c.setTextColor(0xFF283593);
		a.setText(database.get((int)number).get("a").toString());
		b.setText(database.get((int)number).get("b").toString());
		c.setText(database.get((int)number).get("c").toString());
		arti.setText(database.get((int)number).get("d").toString());
	}
	
	
	/**
	 * Digits are refreshed first, then the words are picked according to asli. Both _rumus and
	 * _rumus2 assume _database has already run.
	 */
	public void _tampil() {
		_arab();
		_arab2();
		if (asli.isChecked()) {
			_rumus();
		}
		else {
			_rumus2();
		}
	}
	
	
	// index 10 * tens + units
	public void _database() {
		database.clear();
		// An unchecked laki selects the feminine forms throughout.
		boolean _f = !laki.isChecked();
		String[] _sat = "nol satu dua tiga empat lima enam tujuh delapan sembilan".split(" ");
		// The leading space makes element 0 empty, so the array is indexed directly by the units
		// digit, and units 0 contributes no numeral.
		String[] _unit = (_f ? " إحدى اثنتان ثلاث أربع خمس ست سبع ثماني تسع" : " واحد اثنان ثلاثة أربعة خمسة ستة سبعة ثمانية تسعة").split(" ");
		// The two leading spaces leave elements 0 and 1 empty, so the tens word for 20 sits at
		// index 2 and the array is indexed by the tens digit.
		String[] _asyar = "  عشرون ثلاثون أربعون خمسون ستون سبعون ثمانون تسعون".split(" ");
		// Element 0 is empty, and elements 1–10 are the ordinals for one to ten.
		String[] _tartib = " الأول الثاني الثالث الرابع الخامس السادس السابع الثامن التاسع العاشر".split(" ");
		for (int _n = 0; _n < 100; _n++) {
			int _t = _n / 10;
			int _u = _n % 10;
			String _a = _unit[_u];
			String _b = "";
			String _c = _f ? "طالبة" : "طالبا";
			if (asli.isChecked()) {
				// Cardinal mode, masculine example: n = 23 gives t = 2, u = 3, a = _unit[3], b =
				// "و" + _asyar[2], and c = the singular noun. For n = 20, u = 0, so a is empty and
				// no "و" is added.
				if (_n < 11) {
					_c = _f ? "طالبات" : "طلاب";
					if (_n == 10) _a = _f ? "عشر" : "عشرة";
				}
				else if (_n < 20) {
					_b = _f ? "عشرة" : "عشر";
					if (_n == 11) _a = _f ? "إحدى" : "أحد";
					if (_n == 12) _a = _f ? "اثنتا" : "اثنا";
				}
				else _b = (_u > 0 ? "و" : "") + _asyar[_t];
				// Counts 1 and 2 override the parts set above: 1 becomes noun followed by the
				// number word, and 2 becomes the dual noun alone.
				if (_n == 1) {
					_a = _f ? "طالبة" : "طالب";
					_c = _f ? "واحدة" : "واحد";
				}
				if (_n == 2) {
					_a = "";
					_c = _f ? "طالبتان" : "طالبان";
				}
			}
			else {
				_a = _f ? "الطالبة" : "الطالب";
				// Ordinal mode: n = 11 takes the special ordinal form, n = 10 uses _tartib[10],
				// and n = 20 has an empty b from _tartib[0], so the ordinal comes entirely from c
				// as "ال" + _asyar[2].
				_b = _u == 1 && _t > 0 ? "الحادي" : _tartib[_n == 10 ? 10 : _u];
				// Feminine ordinals append "ة", except that n = 1 uses its own form, and an empty
				// b stays empty.
				if (_f && _b.length() > 0) _b = _n == 1 ? "الأولى" : _b + "ة";
				_c = _t == 1 && _u > 0 ? (_f ? "عشرة" : "عشر") : _t > 1 ? (_u > 0 ? "وال" : "ال") + _asyar[_t] : "";
			}
			// Examples: n = 15 gives "lima belas", n = 37 gives "tiga puluh tujuh", and n = 40
			// gives "empat puluh" with no trailing word.
			String _angka = _n < 10 ? _sat[_u] : _n == 10 ? "sepuluh" : _n == 11 ? "sebelas" : _t == 1 ? _sat[_u] + " belas" : _sat[_t] + " puluh" + (_u > 0 ? " " + _sat[_u] : "");
			String _siswa = _f ? "siswi" : "siswa";
			HashMap<String, Object> _item = new HashMap<>();
			_item.put("a", _n == 0 ? "" : _a);
			_item.put("b", _n == 0 ? "" : _b);
			_item.put("c", _n == 0 ? "صفر" : _c);
			// Ordinal text joins "ke" and the number with no space, so n = 3 gives "siswa ketiga".
			// Entry 0 always gets fixed texts, whatever the mode.
			_item.put("d", _n == 0 ? "nol" : asli.isChecked() ? _angka + " " + _siswa : _siswa + " ke" + _angka);
			database.add(_item);
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with x at index 0 and y at index 1, relative to the
		// window rather than the screen.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive. For example, min 1 and max 6 gives nextInt(6) + 1, which is in
		// 1–6. max must not be below min, because nextInt needs a positive bound.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		// The sparse array can hold positions whose value is false, so only the true ones are
		// kept, each converted to a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the current density. For example, 16 dp at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Current display width in pixels, as reported by the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
