/*
 * STAND-IN for the encoder server (the encoder engine and its licence dongle), which cannot be had.
 * It does not encode audio: it reads the WAV headers it is given, does the timecode arithmetic,
 * queues and "runs" jobs at a fixed fast pace and writes a small text file where the encoded file
 * would go. It never grants a licence.
 *
 * Run (JDK 17 single-file launch, no dependencies):
 *   java stubs/server/EncoderServer.java [port]
 * The port is the argument, else the system property encoder.server.port, else the environment
 * variable ENCODER_SERVER_PORT, else 4444. It listens on the loopback address only, a thread per
 * client. Text is UTF-8, one command a line in, one reply a line out. Arguments are separated by
 * spaces; double quotes group a path with spaces and are removed (-o"a b" is the option -o with a b).
 *
 * Commands and replies:
 *   L T               -> C 000    licence code: always a refused one (no dongle here).
 *   I A "<wav>"       -> A <channels> <bits per sample> <sample rate> <duration s> <tc> <frames> <format tag>
 *                        tc is 1 when the file has a broadcast-wave 'bext' chunk (a timecode), else 0.
 *                        An unreadable file gives the short reply: A 0 unreadable
 *   I T "<wav>"... -s<rate> -b0 -t<start>   or   I T "<wav>"... -s<rate> -b1
 *                     -> T <start> <end>
 *                        rate is a frame-rate label with '_' for spaces (24, 25, 29.97, 29.97_Drop,
 *                        30_Drop...). A label with a "d" is drop frame and uses ';' before the frames.
 *                        A non-integer rate runs at nominal*1000/1001 frames a second. With -b1 the
 *                        start is the first 'bext' TimeReference found (samples since midnight), or
 *                        00:00:00:00. end = start + the longest input's duration, rounded up to a frame.
 *   Q C <n>           limit of jobs running at once, for the whole server (default 1). No reply.
 *   E E <args>        an encode job; E F <args> a folder-based one. Reply at once: J <hJob>.
 *                     args: the quoted input WAVs, then options; used here: -s<rate> -v<from> -w<to>
 *                     -f"<config file>" (its MEDIA_TYPE picks the extension: DVDVideo .cpt, CD .wav,
 *                     else .dtshd), -o"<output path without extension>". Folder-based jobs take every
 *                     WAV in the folders of their inputs and write the one file "<-o path><ext>".
 *                     -p"<schedule path>" also writes, before F 0, the peak bit rate schedule: one
 *                     line "<timecode>,<kbps>" per second of the job from -v (timecodes at -s),
 *                     kbps = the sum over every channel of every input of sample rate x the bits
 *                     that hold that channel's largest sample in that second (-t = the inputs' start).
 *                     Jobs beyond the limit wait in order. When a job runs it sends
 *                       S <hJob>                 started
 *                       O <hJob> <text>          lines of encoder output
 *                       P <hJob> <seconds>       audio seconds done, 0 .. (-w minus -v), in about 2.5 s
 *                       F <hJob> <status>        last, exactly once: 0 done (file written), 1 failed
 *                                                (missing input, config or output folder), 2 cancelled
 *   E C <hJob> / E c <hJob>    cancel that job, waiting or running: F <hJob> 2.
 *   E U <hJob> / E D <hJob>    move a waiting job one place up / down in the waiting order.
 *   X                 stop this client's jobs (no more replies) and close the connection.
 */

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.*;
import java.util.regex.*;

public class EncoderServer {
	static final Object lock = new Object();
	static final List<Job> waiting = new ArrayList<>();
	static final Map<String, Job> jobs = new HashMap<>();
	static int running = 0;
	static int limit = 1;
	static int nextHandle = 1;

	public static void main(String[] args) throws IOException {
		String p = args.length > 0 ? args[0] : System.getProperty("encoder.server.port", System.getenv().getOrDefault("ENCODER_SERVER_PORT", "4444"));
		ServerSocket server = new ServerSocket(Integer.parseInt(p.trim()), 50, InetAddress.getLoopbackAddress());
		log("encoder server stand-in listening on " + server.getLocalSocketAddress());
		while (true)
			new Conn(server.accept()).start();
	}

	static synchronized void log(String s) {
		System.out.println(LocalTime.now().withNano(0) + " " + s);
		System.out.flush();
	}

	/** Splits on spaces; double quotes group and are dropped, so "" gives an empty argument. */
	static List<String> split(String line) {
		List<String> out = new ArrayList<>();
		StringBuilder b = new StringBuilder();
		boolean inToken = false, quoted = false;
		for (char c : line.toCharArray()) {
			if (c == '"') {
				quoted = !quoted;
				inToken = true;
			} else if (Character.isWhitespace(c) && !quoted) {
				if (inToken)
					out.add(b.toString());
				b.setLength(0);
				inToken = false;
			} else {
				b.append(c);
				inToken = true;
			}
		}
		if (inToken)
			out.add(b.toString());
		return out;
	}

	/** Starts waiting jobs while fewer than the limit run. Called with lock held. */
	static void schedule() {
		while (running < limit && !waiting.isEmpty()) {
			Job j = waiting.remove(0);
			j.started = true;
			running++;
			j.thread = new Thread(j, "job " + j.h);
			j.thread.start();
		}
	}

	/** One client connection; commands are handled in the order they arrive. */
	static final class Conn extends Thread {
		final Socket socket;
		final Writer out;
		volatile boolean closed = false;

		Conn(Socket s) throws IOException {
			socket = s;
			out = new BufferedWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
		}

		synchronized void send(String reply) {
			if (closed)
				return;
			try {
				out.write(reply + "\n");
				out.flush();
				log("-> " + reply);
			} catch (IOException e) {
				closed = true;
			}
		}

		public void run() {
			log("client connected " + socket.getRemoteSocketAddress());
			try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = in.readLine()) != null && !closed) {
					if (!line.isBlank()) {
						log("<- " + line);
						handle(line.trim(), split(line.trim()));
					}
				}
			} catch (IOException e) {
				if (!closed)
					log("client read failed: " + e.getMessage());
			}
			leave();
			log("client gone " + socket.getRemoteSocketAddress());
		}

		void handle(String line, List<String> t) {
			String cmd = t.get(0), sub = t.size() > 1 ? t.get(1) : "";
			String arg = t.size() > 2 ? t.get(2) : "";
			if (cmd.equals("L") && sub.equals("T")) {
				send("C 000");
			} else if (cmd.equals("I") && sub.equals("A")) {
				send(audioInfo(arg));
			} else if (cmd.equals("I") && sub.equals("T")) {
				send(timecode(t.subList(2, t.size())));
			} else if (cmd.equals("Q") && sub.equals("C") && arg.matches("\\d+")) {
				synchronized (lock) {
					limit = Math.max(1, Integer.parseInt(arg));
					schedule();
				}
			} else if (cmd.equals("E") && (sub.equals("E") || sub.equals("F"))) {
				synchronized (lock) {
					Job j = new Job(this, String.valueOf(nextHandle++), line, t.subList(2, t.size()), sub.equals("F"));
					send("J " + j.h);
					jobs.put(j.h, j);
					waiting.add(j);
					schedule();
				}
			} else if (cmd.equals("E") && (sub.equals("C") || sub.equals("c"))) {
				synchronized (lock) {
					Job j = jobs.get(arg);
					if (j != null)
						j.cancel();
				}
			} else if (cmd.equals("E") && (sub.equals("U") || sub.equals("D"))) {
				synchronized (lock) {
					int i = waiting.indexOf(jobs.get(arg));
					int k = sub.equals("U") ? i - 1 : i + 1;
					if (i >= 0 && k >= 0 && k < waiting.size())
						Collections.swap(waiting, i, k);
				}
			} else if (cmd.equals("X")) {
				leave();
			} else {
				log("unknown command ignored: " + line);
			}
		}

		/** Stops this client's jobs without replies and closes the connection. */
		void leave() {
			closed = true;
			synchronized (lock) {
				for (Job j : new ArrayList<>(jobs.values())) {
					if (j.conn == this)
						j.cancel();
				}
			}
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}

	/** A queued encode; run() is its "encoding" on its own thread. */
	static final class Job implements Runnable {
		final Conn conn;
		final String h, command;
		final boolean folder;
		final List<String> inputs = new ArrayList<>();
		final Map<String, String> opts = new HashMap<>();
		boolean started, ended;
		volatile boolean cancelled;
		Thread thread;

		Job(Conn conn, String h, String command, List<String> args, boolean folder) {
			this.conn = conn;
			this.h = h;
			this.command = command;
			this.folder = folder;
			for (String a : args) {
				if (a.startsWith("-") && a.length() > 1) {
					opts.put(a.substring(1, 2), a.substring(2));
				} else {
					inputs.add(a);
				}
			}
		}

		/** Called with lock held. */
		void cancel() {
			if (!started) {
				end(2);
			} else {
				cancelled = true;
				thread.interrupt();
			}
		}

		void end(int status) {
			synchronized (lock) {
				if (ended)
					return;
				ended = true;
				jobs.remove(h);
				waiting.remove(this);
				if (started)
					running--;
				conn.send("F " + h + " " + status);
				schedule();
			}
		}

		void out(String text) {
			conn.send("O " + h + " " + text);
		}

		public void run() {
			conn.send("S " + h);
			try {
				end(encode());
			} catch (InterruptedException e) {
				end(2);
			} catch (Exception e) {
				out("error: " + e.getMessage());
				end(1);
			}
		}

		int encode() throws IOException, InterruptedException {
			String o = opts.get("o"), cfg = opts.get("f");
			if (o == null || o.isEmpty() || inputs.isEmpty())
				throw new IOException("no output path or no input file in the command");
			List<File> wavs = new ArrayList<>();
			for (String in : inputs) {
				File f = new File(in);
				if (!f.exists())
					throw new IOException("input file not found: " + in);
				if (!folder) {
					wavs.add(f);
					continue;
				}
				// Folder-based: every WAV in the input's folder (or the input itself when it is one).
				File dir = f.isDirectory() ? f : f.getAbsoluteFile().getParentFile();
				File[] found = dir.listFiles((d, n) -> n.toLowerCase().endsWith(".wav"));
				Arrays.sort(found);
				out("searching folder " + dir + ": " + found.length + " WAV file(s)");
				for (File w : found) {
					if (!wavs.contains(w))
						wavs.add(w);
				}
			}
			StringBuilder report = new StringBuilder();
			for (File w : wavs) {
				Wav info = Wav.read(w);
				String line = w + ": " + info.channels + " ch, " + info.rate + " Hz, " + info.bits + " bit, " + String.format(Locale.ROOT, "%.2f", info.seconds()) + " s";
				out("input " + line);
				report.append("input  ").append(line).append('\n');
			}
			if (cfg == null || !new File(cfg).isFile())
				throw new IOException("config file not found: " + cfg);
			String ext = ".dtshd";
			try (BufferedReader r = new BufferedReader(new FileReader(cfg, StandardCharsets.UTF_8))) {
				for (String l; (l = r.readLine()) != null; ) {
					if (l.trim().startsWith("MEDIA_TYPE") && l.contains("=")) {
						String media = l.substring(l.indexOf('=') + 1).trim();
						ext = media.equals("DVDVideo") ? ".cpt" : media.equals("CD") ? ".wav" : ".dtshd";
					}
				}
			}
			Rate rate = new Rate(opts.getOrDefault("s", "25"));
			long from = rate.frames(opts.getOrDefault("v", "")), to = rate.frames(opts.getOrDefault("w", ""));
			long total = (from < 0 || to < from) ? 0 : (long) Math.floor((to - from) / rate.actual);
			File target = new File(o + ext);
			out("config " + cfg + ", " + opts.get("v") + " to " + opts.get("w") + " at " + opts.get("s") + ": " + total + " s of audio");
			out("encoding to " + target);
			conn.send("P " + h + " 0");
			for (int i = 1; i <= 10; i++) {
				Thread.sleep(250);
				if (cancelled)
					throw new InterruptedException();
				conn.send("P " + h + " " + (total * i / 10));
			}
			try (Writer w = new OutputStreamWriter(new FileOutputStream(target), StandardCharsets.UTF_8)) {
				w.write("Encoder stand-in output: no audio was encoded.\ncommand " + command + "\n" + report + "config " + cfg + "\nrange  " + opts.get("v") + " to " + opts.get("w") + " at " + opts.get("s") + " (" + total + " s)\n");
			}
			out("wrote " + target + " (" + target.length() + " bytes)");
			if (opts.get("p") != null && !opts.get("p").isEmpty()) {
				writeSchedule(new File(opts.get("p")), wavs, rate, from, rate.frames(opts.getOrDefault("t", "")), total);
				out("wrote peak bit rate schedule " + opts.get("p"));
			}
			return 0;
		}

		/** One "timecode,kbps" line per second from the frame 'from'; start is the inputs' first frame. */
		static void writeSchedule(File file, List<File> files, Rate rate, long from, long start, long total) throws IOException {
			double skip = (start >= 0 && from > start) ? (from - start) / rate.actual : 0;
			List<Wav> wavs = new ArrayList<>();
			for (File f : files)
				wavs.add(Wav.read(f));
			try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
				for (long s = 0; s < total; s++) {
					long bits = 0;
					for (Wav wav : wavs)
						bits += wav.peakBits(skip + s);
					w.write(rate.format(from + Math.round(s * rate.actual)) + "," + bits / 1000 + "\n");
				}
			}
		}
	}

	/** The fmt, data and bext facts of a WAV file. */
	static final class Wav {
		int format, channels, rate, bits, blockAlign;
		long frames, timeRef = -1, dataPos;
		File file;

		double seconds() {
			return rate > 0 ? (double) frames / rate : 0;
		}

		static Wav read(File f) throws IOException {
			Wav w = new Wav();
			long dataSize = -1;
			try (RandomAccessFile r = new RandomAccessFile(f, "r")) {
				byte[] head = new byte[12];
				r.readFully(head);
				String riff = new String(head, 0, 4, StandardCharsets.US_ASCII), wave = new String(head, 8, 4, StandardCharsets.US_ASCII);
				if (!(riff.equals("RIFF") || riff.equals("RF64")) || !wave.equals("WAVE"))
					throw new IOException("not a WAV file: " + f);
				long pos = 12, len = r.length();
				while (pos + 8 <= len) {
					byte[] c = new byte[8];
					r.seek(pos);
					r.readFully(c);
					String id = new String(c, 0, 4, StandardCharsets.US_ASCII);
					long size = le(c, 4, 4), body = pos + 8;
					if (id.equals("fmt ") && size >= 16) {
						byte[] b = new byte[16];
						r.readFully(b);
						w.format = (int) le(b, 0, 2);
						w.channels = (int) le(b, 2, 2);
						w.rate = (int) le(b, 4, 4);
						w.blockAlign = (int) le(b, 12, 2);
						w.bits = (int) le(b, 14, 2);
					} else if (id.equals("data")) {
						dataSize = Math.min(size, len - body);
						w.dataPos = body;
					} else if (id.equals("bext") && size >= 346) {
						// TimeReference: 64-bit sample count since midnight, 338 bytes into the chunk.
						byte[] b = new byte[8];
						r.seek(body + 338);
						r.readFully(b);
						w.timeRef = le(b, 0, 8);
					}
					pos = body + size + (size & 1);
				}
			}
			if (w.blockAlign <= 0 || dataSize < 0)
				throw new IOException("no fmt or data chunk: " + f);
			w.frames = dataSize / w.blockAlign;
			w.file = f;
			return w;
		}

		/** Per-second bits of the PCM samples: sum over channels of rate x (bits of the peak + sign), 0 for silence. */
		long peakBits(double second) throws IOException {
			int bytes = blockAlign / channels;
			long first = Math.round(second * rate), n = Math.max(0, Math.min(rate, frames - first));
			byte[] buf = new byte[(int) (n * blockAlign)];
			try (RandomAccessFile r = new RandomAccessFile(file, "r")) {
				r.seek(dataPos + first * blockAlign);
				r.readFully(buf);
			}
			long sum = 0;
			for (int c = 0; c < channels; c++) {
				long peak = 0;
				for (int i = 0; i < n; i++) {
					long v = le(buf, i * blockAlign + c * bytes, bytes);
					v = bytes == 1 ? v - 128 : (v << (64 - 8 * bytes)) >> (64 - 8 * bytes);
					peak = Math.max(peak, Math.abs(v));
				}
				sum += peak == 0 ? 0 : (long) rate * (65 - Long.numberOfLeadingZeros(peak));
			}
			return sum;
		}

		static long le(byte[] b, int off, int n) {
			long v = 0;
			for (int i = n - 1; i >= 0; i--)
				v = (v << 8) | (b[off + i] & 0xff);
			return v;
		}
	}

	static String audioInfo(String path) {
		try {
			Wav w = Wav.read(new File(path));
			return "A " + w.channels + " " + w.bits + " " + w.rate + " " + String.format(Locale.ROOT, "%.2f", w.seconds()) + " " + (w.timeRef >= 0 ? 1 : 0) + " " + w.frames + " " + w.format;
		} catch (IOException e) {
			log("I A failed: " + e.getMessage());
			return "A 0 unreadable";
		}
	}

	static String timecode(List<String> args) {
		Rate rate = new Rate("25");
		String start = "";
		boolean fromFile = false;
		double longest = 0;
		long startFrames = -1;
		List<Wav> wavs = new ArrayList<>();
		for (String a : args) {
			if (a.startsWith("-s")) {
				rate = new Rate(a.substring(2));
			} else if (a.startsWith("-t")) {
				start = a.substring(2);
			} else if (a.equals("-b1")) {
				fromFile = true;
			} else if (!a.startsWith("-")) {
				try {
					wavs.add(Wav.read(new File(a)));
				} catch (IOException e) {
					log("I T skips " + a + ": " + e.getMessage());
				}
			}
		}
		for (Wav w : wavs) {
			longest = Math.max(longest, w.seconds());
			if (fromFile && w.timeRef >= 0 && startFrames < 0)
				startFrames = (long) Math.floor((double) w.timeRef / w.rate * rate.actual + 1e-6);
		}
		if (!fromFile)
			startFrames = rate.frames(start);
		startFrames = Math.max(0, startFrames);
		long end = startFrames + (long) Math.ceil(longest * rate.actual - 1e-6);
		return "T " + rate.format(startFrames) + " " + rate.format(end);
	}

	/** A frame-rate label and the drop-frame timecode arithmetic. */
	static final class Rate {
		final int nominal, drop;
		final double actual;

		Rate(String label) {
			Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(label);
			double n = m.find() ? Double.parseDouble(m.group()) : 25;
			nominal = (int) Math.round(n);
			actual = n == nominal ? n : nominal * 1000.0 / 1001.0;
			// Drop frame skips frame numbers 0 and 1 (at 30) each minute except every tenth.
			drop = label.toLowerCase().contains("d") ? (int) Math.round(nominal / 15.0) : 0;
		}

		/** The frame count of "HH:MM:SS:FF" (any of : ; . before the frames), or -1. */
		long frames(String tc) {
			Matcher m = Pattern.compile("(\\d+):(\\d+):(\\d+)[:;.](\\d+)").matcher(tc.trim());
			if (!m.matches())
				return -1;
			long hh = Long.parseLong(m.group(1)), mm = Long.parseLong(m.group(2)), minutes = hh * 60 + mm;
			long f = (minutes * 60 + Long.parseLong(m.group(3))) * nominal + Long.parseLong(m.group(4));
			return f - drop * (minutes - minutes / 10);
		}

		String format(long f) {
			long day = 24L * 3600 * nominal - drop * (24L * 60 - 24 * 6);
			f = ((f % day) + day) % day;
			if (drop > 0) {
				long per10 = nominal * 600L - drop * 9L, perMin = nominal * 60L - drop;
				long tens = f / per10, rest = f % per10;
				f += drop * 9L * tens + (rest > drop ? drop * ((rest - drop) / perMin) : 0);
			}
			return String.format(Locale.ROOT, "%02d:%02d:%02d%s%02d", f / (nominal * 3600L), f / (nominal * 60L) % 60, f / nominal % 60, drop > 0 ? ";" : ":", f % nominal);
		}
	}
}
