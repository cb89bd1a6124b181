/*
 * Runs the plug-in's chat commands through the stubbed Bukkit host and checks what each player
 * sees. Before each test a fresh plug-in starts over a temporary plugins folder, with Ana holding
 * the four listed permissions and Bia holding none. System.out is captured, and received keeps
 * only one player's lines by their bracketed name prefix. A clearing command is expected to send
 * 100 empty lines and then a notice.
 */
package com.milalor.ecc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	@TempDir
	File plugins;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	@BeforeEach
	void start() throws Exception {
		// Players print their messages to System.out tagged with their name, so capturing it is
		// how the tests see chat.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.start(plugins);
		Bukkit.run("join Ana echatclear.use pchatclear.use userchatclear.use announcement.use");
		Bukkit.run("join Bia");
		// Clearing here drops whatever the start printed, so received sees only output from the
		// test itself.
		out.reset();
	}
	
	private List<String> received(String name) throws Exception {
		List<String> lines = new ArrayList<>();
		for(String line : out.toString("UTF-8").split("\\R")) {
			// Adding 3 skips the two brackets and the space: for Ana, "[Ana] oi" gives "oi".
			if(line.startsWith("[" + name + "] ")) lines.add(line.substring(name.length() + 3));
		}
		return lines;
	}
	
	private static List<String> cleared(String notice) {
		// The list has 101 lines: 100 empty ones and then the notice.
		List<String> lines = new ArrayList<>(Collections.nCopies(100, ""));
		lines.add(notice);
		return lines;
	}
	
	@Test
	void startWritesTheBundledConfigAndALaterStartReadsItsEdits() throws Exception {
		Path config = new File(plugins, "eChatClear/config.yml").toPath();
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(config));
		Files.write(config, "server-name: Editado\n".getBytes("UTF-8"));
		// Starting again loads a new plug-in over the same folder, so it reads the edited file,
		// and server-name replaces the default "§6[Servidor]" prefix.
		start();
		Bukkit.run("Ana /pcc");
		assertEquals("Editado §f§aO seu chat foi limpo!", received("Ana").get(100));
	}
	
	@Test
	void eccClearsEveryPlayersChat() throws Exception {
		Bukkit.run("Ana /ecc");
		List<String> expected = cleared("§6[Servidor] §f§aO chat foi limpo por Ana!");
		assertEquals(expected, received("Ana"));
		assertEquals(expected, received("Bia"));
	}
	
	@Test
	void pccClearsOnlyTheSendersChat() throws Exception {
		Bukkit.run("Ana /pcc");
		assertEquals(cleared("§6[Servidor] §f§aO seu chat foi limpo!"), received("Ana"));
		assertEquals(Collections.emptyList(), received("Bia"));
	}
	
	@Test
	void uccClearsTheNamedPlayerOrSaysWhyNot() throws Exception {
		// The mixed-case name still finds Bia, because the stub's getPlayerExact ignores case.
		Bukkit.run("Ana /ucc bIA");
		assertEquals(cleared("§6[Servidor] §f§aO seu chat foi limpo por Ana!"), received("Bia"));
		Bukkit.run("Ana /ucc");
		Bukkit.run("Ana /ucc Zed");
		assertEquals(Arrays.asList("§6[Servidor] §f§aO chat de Bia foi limpo!", "§cUso inválido!", "§cJogador não encontrado!"), received("Ana"));
	}
	
	@Test
	void anuncioBroadcastsTheTranslatedTextOrAsksForIt() throws Exception {
		Bukkit.run("Ana /anuncio &aOi pessoal");
		// The color code &a arrives as §a, and a space is expected after the announced text.
		assertEquals(Arrays.asList("", "", "", "§6[Anúncio] §f§aOi pessoal ", "", ""), received("Bia"));
		Bukkit.run("Ana /anuncio");
		// Index 6 is the first line after the six lines that the announcement sent to Ana.
		assertEquals("§cUso inválido!", received("Ana").get(6));
	}
	
	@Test
	void senderWithoutPermissionGetsNoPermissionAndConsoleGetsNothing() throws Exception {
		for(String command : Arrays.asList("/ecc", "/pcc", "/ucc Ana", "/anuncio oi")) {
			Bukkit.run("Bia " + command);
		}
		assertEquals(Collections.nCopies(4, "§cVocê não tem permissão para isso!"), received("Bia"));
		assertEquals(Collections.emptyList(), received("Ana"));
		out.reset();
		// A line that starts with a slash runs as the console, whose output is untagged, so empty
		// output means the console got no reply.
		Bukkit.run("/ecc");
		assertEquals("", out.toString("UTF-8"));
	}
}
