/*
 * Exercises table editing through simulated keys and cell writes: Down adds a row, Insert inserts
 * one, Delete removes one; the fixed intellectual-property table keeps its six rows and codes, and
 * cells refuse values that fail their column's validation.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.Before;
import org.junit.Test;

public class TabelaTest {
	@Before
	public void setUp() {
		Formulario.novo();
	}

	@Test
	public void teclasAcrescentamInseremEApagamLinhasDeUmaLista() {
		CBTabela t = CBData.Estabs;
		Formulario.tecla(t, KeyEvent.VK_DOWN);
		Formulario.escrever(t, 0, "n_ordem", "1");
		t.handler.j.setRowSelectionInterval(0, 0);
		Formulario.tecla(t, KeyEvent.VK_DOWN);
		assertEquals(2, t.dados.size());
		t.handler.j.setRowSelectionInterval(1, 1);
		Formulario.tecla(t, KeyEvent.VK_INSERT);
		assertEquals(3, t.dados.size());
		// Inserting at the selected row 1 leaves the filled row 0 in place.
		assertEquals("1", t.getColValue("n_ordem", 0));
		t.handler.j.setRowSelectionInterval(0, 0);
		Formulario.tecla(t, KeyEvent.VK_DELETE);
		assertEquals(2, t.dados.size());
		// Deleting the only filled row leaves two blank rows, which count as empty.
		assertTrue(t.isEmpty());
	}

	@Test
	public void quadroMantemAsLinhasELimparGuardaOsCodigos() {
		CBTabela q = CBData.PropIntelectual;
		q.handler.j.setRowSelectionInterval(5, 5);
		Formulario.tecla(q, KeyEvent.VK_DOWN);
		Formulario.tecla(q, KeyEvent.VK_INSERT);
		Formulario.tecla(q, KeyEvent.VK_DELETE);
		// Down, Insert and Delete leave this table at six rows.
		assertEquals(6, q.dados.size());
		assertTrue(q.isRowEmpty(0));
		Formulario.escrever(q, 0, "val_0", "3");
		assertTrue(!q.isEmpty());
		fmeApp.Paginas.getPage("CurricIDT").clear_page();
		// Clearing the page empties the values but keeps each row's code and description.
		assertTrue(q.isEmpty());
		assertEquals("51", q.getColValue("prop", 0));
		assertEquals("Modelos de Utilidade", q.getColValue("prop_d", 5));
	}

	@Test
	public void celulasRecusamValoresQueFalhamAValidacaoDaColuna() {
		CBTabela t = CBData.QInv;
		String[][] casos = { { "investimento", "abc" }, { "investimento", "0" }, { "elegivel", "-1" },
				{ "calendario", "2025-13" }, { "estab", "1.5" } };
		for (String[] c : casos) {
			Formulario.escrever(t, 0, c[0], c[1]);
			// Each refused write leaves the cell blank: text, zero, a negative value, month 13 and
			// a fractional establishment.
			assertEquals(c[0] + " " + c[1], "", t.getColValue(c[0], 0));
		}
		// Comma decimals and a valid year-month are accepted.
		Formulario.escrever(t, 0, "investimento", "1200,50");
		Formulario.escrever(t, 0, "calendario", "2025-12");
		assertEquals("1200,50", t.getColValue("investimento", 0));
		assertEquals("2025-12", t.getColValue("calendario", 0));
		CBData.Tecnicos2.add_row();
		// A rate over 100 is refused.
		Formulario.escrever(CBData.Tecnicos2, 0, "taxa_segs", "101");
		assertEquals("", CBData.Tecnicos2.getColValue("taxa_segs", 0));
	}
}
